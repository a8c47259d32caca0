/*
 * Integer identifiers for data binding variable names, used to refer to bound variables by number
 * instead of by name. Id 0, _all, is the data binding library's id for all properties at once. The
 * values are compile-time constants, so code using them holds copies of the numbers and must be
 * rebuilt when they change.
 */
package com.test.dialognew;

public class BR {
  /**
   * In this module's DataBinderMapperImpl only this id converts back to a name;
   * convertBrIdToString returns null for every other id listed here.
   */
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int backgroundPhoto = 2;

  public static final int backgroundThumb = 3;

  public static final int callViewModel = 4;

  public static final int clickItem = 5;

  public static final int contactName = 6;

  public static final int content = 7;

  /**
   * errMess, errorMess and errorMessage are three separate ids and cannot be swapped for one
   * another.
   */
  public static final int errMess = 8;

  public static final int errorMess = 9;

  public static final int errorMessage = 10;

  public static final int flagRes = 11;

  public static final int iapLife = 12;

  public static final int iapWeek = 13;

  public static final int iapYear = 14;

  public static final int isBookmarked = 15;

  public static final int isChecked = 16;

  public static final int isDebug = 17;

  public static final int isDefault = 18;

  public static final int isEnable = 19;

  public static final int isGif = 20;

  public static final int isPro = 21;

  public static final int isSelect = 22;

  public static final int isSelected = 23;

  public static final int isVideo = 24;

  public static final int lang = 25;

  public static final int modeTest = 26;

  public static final int name = 27;

  public static final int navigation = 28;

  public static final int number = 29;

  public static final int onCheckPress = 30;

  public static final int onClick = 31;

  public static final int onClickApply = 32;

  public static final int onClickBack = 33;

  public static final int onClickFullScreen = 34;

  public static final int onClickItem = 35;

  public static final int pathImage = 36;

  public static final int pathMedia = 37;

  public static final int pathVideo = 38;

  public static final int phoneNumber = 39;

  public static final int stateCall = 40;

  public static final int stateRadioButton = 41;

  public static final int time = 42;

  public static final int title = 43;

  public static final int urlImage = 44;

  public static final int urlPhoto = 45;

  public static final int urlTemp = 46;

  public static final int viewModel = 47;
}
