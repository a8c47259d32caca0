package com.test.dialognew;

/**
 * Missing generated class of this module: its R, whose values are the app's (one resource table), for the
 * symbols that this module's code and the bindings that import it use.
 */
public final class R {
  public static final class color {
    public static final int Primary_Mint = com.calvofen.flash.call.R.color.Primary_Mint;
    public static final int white_bg = com.calvofen.flash.call.R.color.white_bg;
  }
  public static final class id {
    public static final int btnRate = com.calvofen.flash.call.R.id.btnRate;
    public static final int btnSubmit = com.calvofen.flash.call.R.id.btnSubmit;
    public static final int cardView = com.calvofen.flash.call.R.id.cardView;
    public static final int edFeedback = com.calvofen.flash.call.R.id.edFeedback;
    public static final int imThbest = com.calvofen.flash.call.R.id.imThbest;
    public static final int img = com.calvofen.flash.call.R.id.img;
    public static final int ivCancel = com.calvofen.flash.call.R.id.ivCancel;
    public static final int ivStar1 = com.calvofen.flash.call.R.id.ivStar1;
    public static final int ivStar2 = com.calvofen.flash.call.R.id.ivStar2;
    public static final int ivStar3 = com.calvofen.flash.call.R.id.ivStar3;
    public static final int ivStar4 = com.calvofen.flash.call.R.id.ivStar4;
    public static final int ivStar5 = com.calvofen.flash.call.R.id.ivStar5;
    public static final int ivWave1 = com.calvofen.flash.call.R.id.ivWave1;
    public static final int ivWave2 = com.calvofen.flash.call.R.id.ivWave2;
    public static final int ivWave3 = com.calvofen.flash.call.R.id.ivWave3;
    public static final int ivWave4 = com.calvofen.flash.call.R.id.ivWave4;
    public static final int ivWave5 = com.calvofen.flash.call.R.id.ivWave5;
    public static final int layout = com.calvofen.flash.call.R.id.layout;
    public static final int layoutRate = com.calvofen.flash.call.R.id.layoutRate;
    public static final int layoutText = com.calvofen.flash.call.R.id.layoutText;
    public static final int radioGroup = com.calvofen.flash.call.R.id.radioGroup;
    public static final int rbFeedback1 = com.calvofen.flash.call.R.id.rbFeedback1;
    public static final int rbFeedback2 = com.calvofen.flash.call.R.id.rbFeedback2;
    public static final int rbFeedback3 = com.calvofen.flash.call.R.id.rbFeedback3;
    public static final int rbFeedback4 = com.calvofen.flash.call.R.id.rbFeedback4;
    public static final int rbFeedback5 = com.calvofen.flash.call.R.id.rbFeedback5;
    public static final int rbFeedback6 = com.calvofen.flash.call.R.id.rbFeedback6;
    public static final int rbOther = com.calvofen.flash.call.R.id.rbOther;
    public static final int tvContents = com.calvofen.flash.call.R.id.tvContents;
    public static final int tvRate = com.calvofen.flash.call.R.id.tvRate;
  }
  public static final class layout {
    public static final int dialog_feedback_useful = com.calvofen.flash.call.R.layout.dialog_feedback_useful;
    public static final int dialog_rate = com.calvofen.flash.call.R.layout.dialog_rate;
  }
}
