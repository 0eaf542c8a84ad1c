#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin). Needs Debian packages: aapt (brings aapt2) android-framework-res unzip.
#  1. explodes target/aar/{main,test}/*.aar (copied there by maven-dependency-plugin), patches main AAR res/
#  2. classes.jar (+ libs/*.jar) of main AARs -> target/aar-classes.jar (kotlinc) and target/classes (javac, surefire),
#     of test-only AARs (androidx.test:monitor ...) -> target/aar-test-classes.jar and target/test-classes
#  3. aapt2: target/generated-sources/aapt/<app pkg>/R.java + thin R stubs for every library package; target/app.ap_
#  4. Robolectric's com/android/tools/test_config.properties on the test class path
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for t in aapt2 unzip; do command -v $t >/dev/null || { echo "missing $t: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
MAIN=$OUT/aar/main; TEST=$OUT/aar/test; CLASSES=$OUT/classes; TCLASSES=$OUT/test-classes
STAGE=$OUT/aar-classes; TSTAGE=$OUT/aar-test-classes
GEN=$OUT/generated-sources/aapt
mkdir -p "$CLASSES" "$TCLASSES" "$STAGE" "$TSTAGE"

explode() { # $1=x.aar $2=classes dest; redone only when the .aar is newer than its stamp
  local aar=$1 dir=${1%.aar} stamp=${1%.aar}.stamp
  [ -f "$stamp" ] && [ "$stamp" -nt "$aar" ] && return 0
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>&1 \
      | grep -v 'excluded filename not matched' || true
  done
  [ -d "$dir/res" ] && FIX+=("$dir/res")
  CHANGED=1
  touch "$stamp"
}
publish() { # $1=staging dir $2=jar (for kotlinc) $3=class dir (for javac / surefire)
  (cd "$1" && jar cf "$2" .)
  cp -a "$1"/. "$3"/
}
FIX=(); CHANGED=0
for aar in "$MAIN"/*.aar; do explode "$aar" "$STAGE"; done
[ ${#FIX[@]} -eq 0 ] || java "$BASE/tools/AndroidRes.java" fix "${FIX[@]}"
if [ $CHANGED = 1 ] || [ ! -f "$OUT/aar-classes.jar" ]; then publish "$STAGE" "$OUT/aar-classes.jar" "$CLASSES"; fi
CHANGED=0
for aar in "$TEST"/*.aar; do [ -f "$MAIN/$(basename "$aar")" ] || explode "$aar" "$TSTAGE"; done
if [ $CHANGED = 1 ] || [ ! -f "$OUT/aar-test-classes.jar" ]; then publish "$TSTAGE" "$OUT/aar-test-classes.jar" "$TCLASSES"; fi

# aapt2 (Debian's aapt can't place attr anywhere but type 1, and the first commit's R numbers put it at 0x04):
# every library's res/ is compiled to flat files; the first library is the base, the rest and then the app overlay it.
FLAT=$OUT/aapt2-flat; rm -rf "$FLAT"; mkdir -p "$FLAT"
LINK=(); PKGS=(); i=0
for dir in $(ls -d "$MAIN"/*/ | sed 's:/$::'); do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    i=$((i+1)); z=$(printf '%s/%03d.zip' "$FLAT" $i)
    aapt2 compile --dir "$dir/res" -o "$z"
    if [ ${#LINK[@]} -eq 0 ]; then LINK+=("$z"); else LINK+=(-R "$z"); fi
  fi
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# the app's own config module, whose R the code imports (com.velvotro.mobile.config.R)
PKGS+=(com.velvotro.mobile.config)
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt2 link --auto-add-overlay --manifest "$BASE/src/main/AndroidManifest.xml" "${ASSETS[@]}" \
  -I "$FRAMEWORK" --java "$GEN" --custom-package "$PKG" --output-text-symbols "$OUT/R.txt" \
  -o "$OUT/app.ap_" "${LINK[@]}" -R "$FLAT/app.zip" 2> >(grep -v ': warn: ' >&2)
java "$BASE/tools/AndroidRes.java" rstubs "$GEN" "$PKG" "${PKGS[@]}"

mkdir -p "$TCLASSES/com/android/tools"
cat > "$TCLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/app.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$PKG
PROPS
