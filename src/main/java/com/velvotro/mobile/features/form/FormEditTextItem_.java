/*
 * Builds one text field row of a form for an Epoxy list: its value, hint, prefix and suffix, error,
 * input settings and listeners. equals and hashCode drive Epoxy's diffing: data counts by value,
 * the text, focus and editor listeners only by whether they are set.
 */
package com.velvotro.mobile.features.form;

import android.view.ViewParent;
import android.widget.TextView;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FormEditTextItem_ extends FormEditTextItem
    implements GeneratedModel<FormEditTextItem.Holder>, FormEditTextItemBuilder {
  /**
   * Lifecycle listeners, null until set through onBind, onUnbind or the two visibility methods;
   * equals and hashCode look only at whether each is set.
   */
  private OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the base add, addWithDebugValidation records the state that handlePreBind and
   * handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs after the base model's own comparison, in a fixed order. Listeners and callbacks count
   * only by whether they are set. Every other attribute counts by value, with null equal only to
   * null. Epoxy rebinds a row when its model is not equal to the previous one. So a change to the
   * value, hint, error, prefix, suffix or any input setting rebinds the field, but a new lambda in
   * place of an old one does not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FormEditTextItem_)) return false;
    if (!super.equals(o)) return false;
    FormEditTextItem_ that = (FormEditTextItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // value counts by content even though bind writes it only when forced or when the field is
    // empty. A new value can therefore rebind the row and still leave the typed text in place.
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) return false;
    if (getForceUpdateValue() != that.getForceUpdateValue()) return false;
    // onTextChange, editorActionListener and onFocusChange count only by whether they are set,
    // which matches their DoNotHash option.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) return false;
    if (getPrefixText() != null ? !getPrefixText().equals(that.getPrefixText()) : that.getPrefixText() != null) return false;
    if (getSuffixText() != null ? !getSuffixText().equals(that.getSuffixText()) : that.getSuffixText() != null) return false;
    if (getImeOptions() != null ? !getImeOptions().equals(that.getImeOptions()) : that.getImeOptions() != null) return false;
    if (getHint() != null ? !getHint().equals(that.getHint()) : that.getHint() != null) return false;
    if (getInputType() != null ? !getInputType().equals(that.getInputType()) : that.getInputType() != null) return false;
    if (getMaxLength() != null ? !getMaxLength().equals(that.getMaxLength()) : that.getMaxLength() != null) return false;
    if (getSingleLine() != that.getSingleLine()) return false;
    if (getEnabled() != that.getEnabled()) return false;
    if ((getEditorActionListener() == null) != (that.getEditorActionListener() == null)) return false;
    if (getAutoCapitalize() != that.getAutoCapitalize()) return false;
    if (getEndIconMode() != null ? !getEndIconMode().equals(that.getEndIconMode()) : that.getEndIconMode() != null) return false;
    // A new error text is a change, so setting or clearing errorMessage rebinds the row and
    // updates the layout's error.
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) return false;
    if ((getOnFocusChange() == null) != (that.getOnFocusChange() == null)) return false;
    return true;
  }

  /**
   * Mirrors equals field by field, in the same order, so equal models always hash alike. Strings
   * and boxed numbers add their own hash, or 0 for null; booleans and callbacks add 1 or 0; int
   * overflow wraps. For example, take a base hash of 0, value "a", and every other field null or
   * false. Every step before value adds 0, value adds 97, and the 15 later steps each multiply by
   * 31, giving 97 times 31^15 wrapped to an int.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getForceUpdateValue() ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getPrefixText() != null ? getPrefixText().hashCode() : 0);
    result = 31 * result + (getSuffixText() != null ? getSuffixText().hashCode() : 0);
    result = 31 * result + (getImeOptions() != null ? getImeOptions().hashCode() : 0);
    result = 31 * result + (getHint() != null ? getHint().hashCode() : 0);
    result = 31 * result + (getInputType() != null ? getInputType().hashCode() : 0);
    result = 31 * result + (getMaxLength() != null ? getMaxLength().hashCode() : 0);
    result = 31 * result + (getSingleLine() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getEditorActionListener() != null ? 1 : 0);
    result = 31 * result + (getAutoCapitalize() ? 1 : 0);
    result = 31 * result + (getEndIconMode() != null ? getEndIconMode().hashCode() : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (getOnFocusChange() != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data attributes but none of the callbacks or lifecycle listeners, then appends the
   * base model's text.
   */
  @Override
  public String toString() {
    return "FormEditTextItem_{" +
        "value=" + getValue() +
        ", forceUpdateValue=" + getForceUpdateValue() +
        ", prefixText=" + getPrefixText() +
        ", suffixText=" + getSuffixText() +
        ", imeOptions=" + getImeOptions() +
        ", hint=" + getHint() +
        ", inputType=" + getInputType() +
        ", maxLength=" + getMaxLength() +
        ", singleLine=" + getSingleLine() +
        ", enabled=" + getEnabled() +
        ", autoCapitalize=" + getAutoCapitalize() +
        ", endIconMode=" + getEndIconMode() +
        ", errorMessage=" + getErrorMessage() +
        "}" + super.toString();
  }

  /**
   * Every setter first calls onMutation(), which lets Epoxy's debug validation reject a change to
   * a model already added to a controller; each setter returns this for chaining.
   */
  @Override
  public FormEditTextItem_ value(@Nullable String value) {
    onMutation();
    this.setValue(value);
    return this;
  }

  /**
   * The no-argument forms are plain reads with no onMutation() call.
   */
  @Nullable
  public String value() {
    return getValue();
  }

  /**
   * When true, bind writes value even over text the user has typed.
   */
  @Override
  public FormEditTextItem_ forceUpdateValue(boolean forceUpdateValue) {
    onMutation();
    this.setForceUpdateValue(forceUpdateValue);
    return this;
  }

  public boolean forceUpdateValue() {
    return getForceUpdateValue();
  }

  /**
   * Receives the whole text after each user edit, through TextChangeWatcher, and gets an empty
   * string when the Editable is null.
   */
  @Override
  public FormEditTextItem_ onTextChange(@Nullable Function1<? super String, Unit> onTextChange) {
    onMutation();
    this.setOnTextChange(onTextChange);
    return this;
  }

  @Nullable
  public Function1<String, Unit> onTextChange() {
    return getOnTextChange();
  }

  /**
   * prefixText and suffixText go to the input layout on every bind; null removes them.
   */
  @Override
  public FormEditTextItem_ prefixText(@Nullable String prefixText) {
    onMutation();
    this.setPrefixText(prefixText);
    return this;
  }

  @Nullable
  public String prefixText() {
    return getPrefixText();
  }

  @Override
  public FormEditTextItem_ suffixText(@Nullable String suffixText) {
    onMutation();
    this.setSuffixText(suffixText);
    return this;
  }

  @Nullable
  public String suffixText() {
    return getSuffixText();
  }

  /**
   * null lets bind choose Next for a single-line field and no action otherwise.
   */
  @Override
  public FormEditTextItem_ imeOptions(@Nullable Integer imeOptions) {
    onMutation();
    this.setImeOptions(imeOptions);
    return this;
  }

  @Nullable
  public Integer imeOptions() {
    return getImeOptions();
  }

  /**
   * The hint is set on the TextInputLayout, not on the edit text.
   */
  @Override
  public FormEditTextItem_ hint(@Nullable String hint) {
    onMutation();
    this.setHint(hint);
    return this;
  }

  @Nullable
  public String hint() {
    return getHint();
  }

  /**
   * null means plain text in bind, and the autoCapitalize flag is ORed onto whichever type ends up
   * being used.
   */
  @Override
  public FormEditTextItem_ inputType(@Nullable Integer inputType) {
    onMutation();
    this.setInputType(inputType);
    return this;
  }

  @Nullable
  public Integer inputType() {
    return getInputType();
  }

  /**
   * null leaves the field with no length filter at all.
   */
  @Override
  public FormEditTextItem_ maxLength(@Nullable Integer maxLength) {
    onMutation();
    this.setMaxLength(maxLength);
    return this;
  }

  @Nullable
  public Integer maxLength() {
    return getMaxLength();
  }

  @Override
  public FormEditTextItem_ singleLine(boolean singleLine) {
    onMutation();
    this.setSingleLine(singleLine);
    return this;
  }

  public boolean singleLine() {
    return getSingleLine();
  }

  /**
   * false disables the whole input layout in bind.
   */
  @Override
  public FormEditTextItem_ enabled(boolean enabled) {
    onMutation();
    this.setEnabled(enabled);
    return this;
  }

  public boolean enabled() {
    return getEnabled();
  }

  @Override
  public FormEditTextItem_ editorActionListener(@Nullable TextView.OnEditorActionListener editorActionListener) {
    onMutation();
    this.setEditorActionListener(editorActionListener);
    return this;
  }

  @Nullable
  public TextView.OnEditorActionListener editorActionListener() {
    return getEditorActionListener();
  }

  /**
   * true adds the sentence-caps flag to the input type in bind.
   */
  @Override
  public FormEditTextItem_ autoCapitalize(boolean autoCapitalize) {
    onMutation();
    this.setAutoCapitalize(autoCapitalize);
    return this;
  }

  public boolean autoCapitalize() {
    return getAutoCapitalize();
  }

  /**
   * null maps to END_ICON_NONE in bind.
   */
  @Override
  public FormEditTextItem_ endIconMode(@Nullable Integer endIconMode) {
    onMutation();
    this.setEndIconMode(endIconMode);
    return this;
  }

  @Nullable
  public Integer endIconMode() {
    return getEndIconMode();
  }

  /**
   * Shown by the input layout under the field; null clears it on bind.
   */
  @Override
  public FormEditTextItem_ errorMessage(@Nullable String errorMessage) {
    onMutation();
    this.setErrorMessage(errorMessage);
    return this;
  }

  @Nullable
  public String errorMessage() {
    return getErrorMessage();
  }

  @Override
  public FormEditTextItem_ onFocusChange(@Nullable Function1<? super Boolean, Unit> onFocusChange) {
    onMutation();
    this.setOnFocusChange(onFocusChange);
    return this;
  }

  @Nullable
  public Function1<Boolean, Unit> onFocusChange() {
    return getOnFocusChange();
  }

  /**
   * Each fresh Holder brings its own TextChangeWatcher, so watchers are never shared between
   * views.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Under debug validation, fails if the model's hash has changed since addTo recorded it, which
   * also covers any setter called after the add.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that edits the model is
   * reported rather than missed.
   */
  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * super.unbind clears the field's text and listeners first, so the unbound listener sees an
   * already-cleared field.
   */
  @Override
  public void unbind(Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Listeners are told before the base handles the change, both here and in onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each of the four listener setters goes through onMutation(). Per equals, moving between null
   * and set is the only change that counts.
   */
  @Override
  public FormEditTextItem_ onBind(OnModelBoundListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextItem_ onUnbind(OnModelUnboundListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FormEditTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FormEditTextItem_, FormEditTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears every listener and sets each attribute to null or false before the base reset, so a
   * reused model starts with nothing set.
   */
  @Override
  public FormEditTextItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setValue(null);
    setForceUpdateValue(false);
    setOnTextChange(null);
    setPrefixText(null);
    setSuffixText(null);
    setImeOptions(null);
    setHint(null);
    setInputType(null);
    setMaxLength(null);
    setSingleLine(false);
    setEnabled(false);
    setEditorActionListener(null);
    setAutoCapitalize(false);
    setEndIconMode(null);
    setErrorMessage(null);
    setOnFocusChange(null);
    super.reset();
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride only call the base and return this. The chain stays
   * typed as FormEditTextItem_, so the field setters are still reachable after them.
   */
  @Override
  public FormEditTextItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FormEditTextItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FormEditTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FormEditTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FormEditTextItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The id overloads pass their keys straight to the base. The id is what ties this model to the
   * same row from one build of the list to the next.
   */
  @Override
  public FormEditTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FormEditTextItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public FormEditTextItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
