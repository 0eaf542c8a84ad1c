/*
 * Defines a closed set of inline text formats (bold, inline code, italic, strike-through,
 * underline) as marker values that carry no data. Each variant has a shared INSTANCE, but equality
 * depends only on type: equals accepts any object of the same class, and hashCode returns a fixed
 * constant for that class. Because of this, separately constructed instances behave the same as
 * the singleton in sets, maps and comparisons. toString returns the variant's simple name.
 */
package io.element.android.wysiwyg.view.models;

import androidx.compose.runtime.Immutable;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public abstract interface InlineFormat {

  @StabilityInferred(parameters = 0)
  public final static class Bold implements InlineFormat {
    public final static int $stable = 0;
    /**
     * Shared value to reuse instead of constructing new objects; built through the int
     * constructor.
     */
    @NotNull
    public final static InlineFormat.Bold INSTANCE = new InlineFormat.Bold(0);

    public Bold() {}

    // Used to create the singleton instance; the argument is ignored.
    public Bold(int ignored) {}

    @java.lang.Override
    @NotNull
    public java.lang.String toString() {
      return "Bold";
    }

    /**
     * Every Bold returns the same constant, so equal objects hash alike, as the equals contract
     * requires.
     */
    @java.lang.Override
    public int hashCode() {
      return -1083856946;
    }

    @java.lang.Override
    public boolean equals(@Nullable java.lang.Object other) {
      // Identity is a fast path; the instanceof test below would give the same answer here.
      if (this == other) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false. The class is final, so any
      // Bold, including one made with new, is equal.
      if (!(other instanceof InlineFormat.Bold)) {
        return false;
      }
      return true;
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class InlineCode implements InlineFormat {
    public final static int $stable = 0;
    /**
     * Same singleton pattern as Bold.INSTANCE.
     */
    @NotNull
    public final static InlineFormat.InlineCode INSTANCE = new InlineFormat.InlineCode(0);

    public InlineCode() {}

    // Used to create the singleton instance; the argument is ignored.
    public InlineCode(int ignored) {}

    @java.lang.Override
    @NotNull
    public java.lang.String toString() {
      return "InlineCode";
    }

    /**
     * Fixed hash for the class, consistent with the type-only equality below.
     */
    @java.lang.Override
    public int hashCode() {
      return -2060361041;
    }

    @java.lang.Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      // Null fails this test, so equals(null) is false; every other InlineCode is equal.
      if (!(other instanceof InlineFormat.InlineCode)) {
        return false;
      }
      return true;
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class Italic implements InlineFormat {
    public final static int $stable = 0;
    /**
     * Shared Italic value, built through the int constructor.
     */
    @NotNull
    public final static InlineFormat.Italic INSTANCE = new InlineFormat.Italic(0);

    public Italic() {}

    // Used to create the singleton instance; the argument is ignored.
    public Italic(int ignored) {}

    @java.lang.Override
    @NotNull
    public java.lang.String toString() {
      return "Italic";
    }

    /**
     * Constant hash matches type-only equality: all Italic objects are equal.
     */
    @java.lang.Override
    public int hashCode() {
      return -1999734471;
    }

    @java.lang.Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      // Only the type is compared, since Italic holds no fields.
      if (!(other instanceof InlineFormat.Italic)) {
        return false;
      }
      return true;
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class StrikeThrough implements InlineFormat {
    public final static int $stable = 0;
    /**
     * Shared StrikeThrough value, built through the int constructor.
     */
    @NotNull
    public final static InlineFormat.StrikeThrough INSTANCE = new InlineFormat.StrikeThrough(0);

    public StrikeThrough() {}

    // Used to create the singleton instance; the argument is ignored.
    public StrikeThrough(int ignored) {}

    @java.lang.Override
    @NotNull
    public java.lang.String toString() {
      return "StrikeThrough";
    }

    /**
     * Same constant for every StrikeThrough, in line with equals.
     */
    @java.lang.Override
    public int hashCode() {
      return -2046456950;
    }

    @java.lang.Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      // Rejects null and other variants; any StrikeThrough is equal.
      if (!(other instanceof InlineFormat.StrikeThrough)) {
        return false;
      }
      return true;
    }
  }

  @StabilityInferred(parameters = 0)
  public final static class Underline implements InlineFormat {
    public final static int $stable = 0;
    /**
     * Shared Underline value, built through the int constructor.
     */
    @NotNull
    public final static InlineFormat.Underline INSTANCE = new InlineFormat.Underline(0);

    public Underline() {}

    // Used to create the singleton instance; the argument is ignored.
    public Underline(int ignored) {}

    @java.lang.Override
    @NotNull
    public java.lang.String toString() {
      return "Underline";
    }

    /**
     * Constant hash consistent with type-only equality.
     */
    @java.lang.Override
    public int hashCode() {
      return 1790983971;
    }

    @java.lang.Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      // Null and other formats fail here; any Underline instance compares equal.
      if (!(other instanceof InlineFormat.Underline)) {
        return false;
      }
      return true;
    }
  }
}
