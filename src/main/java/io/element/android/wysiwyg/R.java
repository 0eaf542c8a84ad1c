package io.element.android.wysiwyg;

public final class R {

  public static final class attr {

    public static int bulletGap = 0x7f0400ba;

    public static int bulletRadius = 0x7f0400bb;

    public static int codeBlockBackgroundDrawable = 0x7f04011f;

    public static int codeBlockLeadingMargin = 0x7f040120;

    public static int codeBlockRelativeTextSize = 0x7f040121;

    public static int codeBlockVerticalPadding = 0x7f040122;

    public static int inlineCodeHorizontalPadding = 0x7f0402ac;

    public static int inlineCodeMultiLineBgLeft = 0x7f0402ad;

    public static int inlineCodeMultiLineBgMid = 0x7f0402ae;

    public static int inlineCodeMultiLineBgRight = 0x7f0402af;

    public static int inlineCodeRelativeTextSize = 0x7f0402b0;

    public static int inlineCodeSingleLineBg = 0x7f0402b1;

    public static int inlineCodeVerticalPadding = 0x7f0402b2;

    public static int pillBackgroundColor = 0x7f040488;
  }

  public static final class color {

    public static int default_pill_bg = 0x7f060057;

    public static int inline_code_bg = 0x7f0600c3;

    public static int inline_code_border = 0x7f0600c4;
  }

  public static final class dimen {

    public static int code_block_border_radius = 0x7f070070;

    public static int code_block_border_width = 0x7f070071;

    public static int inline_code_border_radius = 0x7f070106;

    public static int inline_code_border_width = 0x7f070107;
  }

  public static final class drawable {

    public static int code_block_bg = 0x7f0800bd;

    public static int inline_code_multi_line_bg_left = 0x7f080314;

    public static int inline_code_multi_line_bg_mid = 0x7f080315;

    public static int inline_code_multi_line_bg_right = 0x7f080316;

    public static int inline_code_single_line_bg = 0x7f080317;
  }

  public static final class integer {

    public static int defaultCodeTextSizeProportion = 0x7f0b0006;
  }

  public static final class style {

    public static int EditorEditText = 0x7f140140;

    public static int EditorStyledTextView = 0x7f140141;
  }

  public static final class styleable {

    public static int[] EditorEditText = {
      0x7f0400ba, 0x7f0400bb, 0x7f04011f, 0x7f040120,
      0x7f040121, 0x7f040122, 0x7f0402ac, 0x7f0402ad,
      0x7f0402ae, 0x7f0402af, 0x7f0402b0, 0x7f0402b1,
      0x7f0402b2, 0x7f040488
    };

    public static int EditorEditText_bulletGap = 0;

    public static int EditorEditText_bulletRadius = 1;

    public static int EditorEditText_codeBlockBackgroundDrawable = 2;

    public static int EditorEditText_codeBlockLeadingMargin = 3;

    public static int EditorEditText_codeBlockRelativeTextSize = 4;

    public static int EditorEditText_codeBlockVerticalPadding = 5;

    public static int EditorEditText_inlineCodeHorizontalPadding = 6;

    public static int EditorEditText_inlineCodeMultiLineBgLeft = 7;

    public static int EditorEditText_inlineCodeMultiLineBgMid = 8;

    public static int EditorEditText_inlineCodeMultiLineBgRight = 9;

    public static int EditorEditText_inlineCodeRelativeTextSize = 10;

    public static int EditorEditText_inlineCodeSingleLineBg = 11;

    public static int EditorEditText_inlineCodeVerticalPadding = 12;

    public static int EditorEditText_pillBackgroundColor = 13;

    public static int[] EditorStyledTextView = {
      0x7f04011f, 0x7f040120, 0x7f040121, 0x7f040122,
      0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af,
      0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f040488
    };

    public static int EditorStyledTextView_codeBlockBackgroundDrawable = 0;

    public static int EditorStyledTextView_codeBlockLeadingMargin = 1;

    public static int EditorStyledTextView_codeBlockRelativeTextSize = 2;

    public static int EditorStyledTextView_codeBlockVerticalPadding = 3;

    public static int EditorStyledTextView_inlineCodeHorizontalPadding = 4;

    public static int EditorStyledTextView_inlineCodeMultiLineBgLeft = 5;

    public static int EditorStyledTextView_inlineCodeMultiLineBgMid = 6;

    public static int EditorStyledTextView_inlineCodeMultiLineBgRight = 7;

    public static int EditorStyledTextView_inlineCodeRelativeTextSize = 8;

    public static int EditorStyledTextView_inlineCodeSingleLineBg = 9;

    public static int EditorStyledTextView_inlineCodeVerticalPadding = 10;

    public static int EditorStyledTextView_pillBackgroundColor = 11;
  }
}
