/*
 * Builds one array of attribute resource ids per custom view or drawable and publishes each array
 * through a public static final field. There are no methods. All the work is done in the static
 * block, which the JVM runs once, on first use of the class, and which assigns every field exactly
 * once, as Java requires for a static final field. Most lists hold only this app's R.attr ids, but
 * five put android.R.attr ids first, so their app entries start at a nonzero index. Several lists
 * share a prefix without sharing any name, and several run parallel to another list with a
 * different entry count, so an index from one list must not be assumed for another.
 */
package app.styleable;

import com.flowerscapes.color.by.number.android.R;

/**
 * Holds the attribute id arrays that custom views pass when reading their XML attributes into a
 * TypedArray. Each entry's position is the index the reading code uses, so where an entry sits
 * matters as much as its value.
 */
public final class StyleableAttributes {
    /**
     * Each field is final only as a reference. The elements can still be written, and any write
     * would be seen by every view that reads with the same array, so treat the contents as
     * read-only.
     */
    public static final int[] AutoFitTextViewAttrs;
    /**
     * Four entries, indices 0 to 3, all named with the ksv_ prefix rather than one taken from the
     * field name.
     */
    public static final int[] AutoScrollViewAttrs;
    /**
     * Sixteen bb_ entries, indices 0 to 15. bb_indicatorGravity, at index 6, is in this list and
     * not in BannerIndicatorAttrs.
     */
    public static final int[] BannerBarAttrs;
    /**
     * Nine bb_indicator entries, indices 0 to 8, from bb_indicatorCornerRadius to
     * bb_indicatorWidth.
     */
    public static final int[] BannerIndicatorAttrs;
    /**
     * Seventeen bl_ entries, indices 0 to 16, ending with bl_showIndicator.
     */
    public static final int[] BannerLayoutAttrs;
    /**
     * Two entries: cet_clearIcon at 0 and cet_clearIconSize at 1.
     */
    public static final int[] ClearEditTextAttrs;
    /**
     * App ids only, starting with cBackgroundColor at index 0. The left, center and right groups
     * are not symmetric: only the left side has ImageView entries, so a right-side attribute does
     * not sit a fixed distance after its left-side twin.
     */
    public static final int[] CommonItemViewAttrs;
    /**
     * Thirty-four entries: four platform size limits at 0 to 3 and thirty xui_ entries at 4 to 33.
     */
    public static final int[] CommonLayoutAttrs;
    /**
     * Four xui_ entries, indices 0 to 3, with xui_accessory_type at 0 and xui_orientation at 3.
     */
    public static final int[] CommonListItemAttrs;
    /**
     * One entry, xui_separatorStyle, at index 0.
     */
    public static final int[] CommonSeparatorAttrs;
    /**
     * Four cdbt_ entries, indices 0 to 3.
     */
    public static final int[] CountDownButtonAttrs;
    /**
     * Five civ_ entries, indices 0 to 4.
     */
    public static final int[] CropImageViewAttrs;
    /**
     * Five entries named with the bbv_ prefix, indices 0 to 4.
     */
    public static final int[] DotIndicatorAttrs;
    /**
     * Sixteen ddm_ entries, indices 0 to 15.
     */
    public static final int[] DropDownMenuAttrs;
    /**
     * Sixteen es_ entries, indices 0 to 15.
     */
    public static final int[] EditSpinnerAttrs;
    /**
     * Four entries, indices 0 to 3: one platform id followed by three el_ ids.
     */
    public static final int[] ExpandableLayoutAttrs;
    /**
     * Five etv_ entries, indices 0 to 4.
     */
    public static final int[] ExpandableTextViewAttrs;
    /**
     * Four ftl_ entries, indices 0 to 3.
     */
    public static final int[] FlowTagLayoutAttrs;
    /**
     * Fifteen hpv_ entries, indices 0 to 14.
     */
    public static final int[] HorizontalProgressViewAttrs;
    /**
     * Three iiv_ entries, indices 0 to 2.
     */
    public static final int[] IconImageViewAttrs;
    /**
     * Twenty-five xsb_ entries, indices 0 to 24, which is one more than RangeSeekBarAttrs.
     */
    public static final int[] IndicatorSeekBarAttrs;
    /**
     * One entry, sb_icon_image, at index 0.
     */
    public static final int[] ItemIconBarAttrs;
    /**
     * Twelve label_ entries, indices 0 to 11.
     */
    public static final int[] LabelViewAttrs;
    /**
     * Nine lv_ entries, indices 0 to 8.
     */
    public static final int[] LoadingViewAttrs;
    /**
     * Three mtv_ entries, indices 0 to 2.
     */
    public static final int[] MarqueeTextViewAttrs;
    /**
     * Four entries with the mq_ prefix, indices 0 to 3.
     */
    public static final int[] MarqueeViewAttrs;
    /**
     * One md_ entry, at index 0.
     */
    public static final int[] MaterialDialogAttrs;
    /**
     * Thirty-nine met_ entries, indices 0 to 38.
     */
    public static final int[] MaterialEditTextAttrs;
    /**
     * Thirteen mpb_ entries, indices 0 to 12.
     */
    public static final int[] MaterialProgressBarAttrs;
    /**
     * Ten entries: four platform ids at 0 to 3 and six msv_ ids at 4 to 9.
     */
    public static final int[] MaterialSearchViewAttrs;
    /**
     * Twelve ms_ entries, indices 0 to 11.
     */
    public static final int[] MaterialSpinnerAttrs;
    /**
     * Two entries with the lvl_ prefix, at indices 0 and 1.
     */
    public static final int[] MessageLevelViewAttrs;
    /**
     * Twelve mlet_ entries, indices 0 to 11.
     */
    public static final int[] MultiLineEditTextAttrs;
    /**
     * Two mlv_ entries: the color at 0 and the size at 1.
     */
    public static final int[] MultiLoadingViewAttrs;
    /**
     * Five msv_ entries, indices 0 to 4.
     */
    public static final int[] MultiStateViewAttrs;
    /**
     * Four ngiv_ entries, indices 0 to 3.
     */
    public static final int[] NineGridImageViewAttrs;
    /**
     * Six pet_ entries, indices 0 to 5.
     */
    public static final int[] PasswordEditTextAttrs;
    /**
     * One entry, photo_src.
     */
    public static final int[] PhotoImageViewAttrs;
    /**
     * Twenty entries with the cpv_ prefix, indices 0 to 19.
     */
    public static final int[] ProgressViewAttrs;
    /**
     * Twenty-four xrs_ entries, indices 0 to 23.
     */
    public static final int[] RangeSeekBarAttrs;
    /**
     * Eight rmtv_ entries, indices 0 to 7.
     */
    public static final int[] ReadMoreTextViewAttrs;
    /**
     * Ten rv_ entries, indices 0 to 9.
     */
    public static final int[] RippleViewAttrs;
    /**
     * Fourteen rvbb_ entries, indices 0 to 13, which is three fewer than BannerLayoutAttrs.
     */
    public static final int[] RollBannerViewAttrs;
    /**
     * Nine riv_ entries, indices 0 to 8.
     */
    public static final int[] RoundImageViewAttrs;
    /**
     * Nine entries with the rb_ prefix, indices 0 to 8.
     */
    public static final int[] RoundRectLayoutAttrs;
    /**
     * Twelve entries, indices 0 to 11. Their names start with a plain text prefix instead of a
     * short code, but they are still app attributes, not platform ones.
     */
    public static final int[] RoundTextViewAttrs;
    /**
     * Twenty-five rv_ entries, indices 0 to 24.
     */
    public static final int[] RulerViewAttrs;
    /**
     * The longest list in the class: one platform id followed by the s-prefixed settings entries.
     */
    public static final int[] SettingItemViewAttrs;
    /**
     * Eight sd_ entries, indices 0 to 7.
     */
    public static final int[] ShadowDrawableAttrs;
    /**
     * Eight sb_ entries, indices 0 to 7.
     */
    public static final int[] ShapeButtonAttrs;
    /**
     * Twenty-seven s-prefixed entries, indices 0 to 26.
     */
    public static final int[] ShapeDrawableAttrs;
    /**
     * Thirteen sb_ entries, indices 0 to 12.
     */
    public static final int[] ShineButtonAttrs;
    /**
     * Six siv_ entries, indices 0 to 5.
     */
    public static final int[] SimpleIconViewAttrs;
    /**
     * Thirteen srb_ entries, indices 0 to 12.
     */
    public static final int[] StarRatingBarAttrs;
    /**
     * Five sv_ entries, indices 0 to 4.
     */
    public static final int[] StatusViewAttrs;
    /**
     * Four stv_ entries, indices 0 to 3.
     */
    public static final int[] StrokeTextViewAttrs;
    /**
     * Twenty-two entries with the swb_ prefix, indices 0 to 21.
     */
    public static final int[] SwitchButtonAttrs;
    /**
     * Six scb_ entries, indices 0 to 5.
     */
    public static final int[] SwitchCheckBoxAttrs;
    /**
     * Three stf_ entries, indices 0 to 2.
     */
    public static final int[] SwitchTextFlipperAttrs;
    /**
     * Fourteen tcv_ entries, indices 0 to 13.
     */
    public static final int[] TabChooserViewAttrs;
    /**
     * Seventeen entries with the indicator_ prefix, indices 0 to 16.
     */
    public static final int[] TabIndicatorAttrs;
    /**
     * Ten entries: the platform id at 0 and nine ts_ ids at 1 to 9.
     */
    public static final int[] TabStripAttrs;
    /**
     * Twenty tb_ entries, indices 0 to 19.
     */
    public static final int[] TitleBarAttrs;
    /**
     * Ten vcet_ entries, indices 0 to 9.
     */
    public static final int[] VerificationCodeEditTextAttrs;
    /**
     * Seven vet_ entries, indices 0 to 6.
     */
    public static final int[] VerifyEditTextAttrs;
    /**
     * Seven vtl_ entries, indices 0 to 6.
     */
    public static final int[] VerticalTabLayoutAttrs;
    /**
     * Six wv_ entries, indices 0 to 5.
     */
    public static final int[] WheelViewAttrs;
    /**
     * One entry, wcelv_max_height, at index 0.
     */
    public static final int[] WrapExpandableListViewAttrs;
    /**
     * One entry, wclv_max_height, at index 0.
     */
    public static final int[] WrapListViewAttrs;
    /**
     * One entry, wcsv_max_height, at index 0.
     */
    public static final int[] WrapScrollViewAttrs;

    static {
        // Each array is built in a local and then stored in its field. The fields hold their
        // values only after this block has run, which happens when the class is first used. Index
        // 0 is the first listed attribute, so in this array aftv_enable is 0, aftv_minTextSize is
        // 1 and aftv_precision is 2. Inserting an entry in the middle shifts every later index by
        // one, and code that reads by fixed index would then get the wrong attribute without any
        // error.
        int[] autoFitTextViewAttrs = {R.attr.aftv_enable, R.attr.aftv_minTextSize, R.attr.aftv_precision};
        AutoFitTextViewAttrs = autoFitTextViewAttrs;
        // ksv_scroll_delay is index 1 and ksv_scroll_hide is 3. The three ksv_scroll_ names are
        // ordered by the text after the shared part, which puts delay, height and hide in that
        // order.
        int[] autoScrollViewAttrs = {R.attr.ksv_auto_scroll, R.attr.ksv_scroll_delay, R.attr.ksv_scroll_height, R.attr.ksv_scroll_hide};
        AutoScrollViewAttrs = autoScrollViewAttrs;
        // BannerLayoutAttrs is filled before BannerBarAttrs even though its field is declared
        // after. The order of assignments here has no effect, because no array refers to another.
        int[] bannerLayoutAttrs = {R.attr.bl_autoPlaying, R.attr.bl_centerScale, R.attr.bl_indicatorGravity, R.attr.bl_indicatorMarginBottom, R.attr.bl_indicatorMarginLeft, R.attr.bl_indicatorMarginRight, R.attr.bl_indicatorSelectedColor, R.attr.bl_indicatorSelectedSrc, R.attr.bl_indicatorSize, R.attr.bl_indicatorSpace, R.attr.bl_indicatorUnselectedColor, R.attr.bl_indicatorUnselectedSrc, R.attr.bl_interval, R.attr.bl_itemSpace, R.attr.bl_moveSpeed, R.attr.bl_orientation, R.attr.bl_showIndicator};
        BannerLayoutAttrs = bannerLayoutAttrs;
        // BannerBarAttrs and BannerIndicatorAttrs both use the bb_ prefix. R.attr names form one
        // app-wide namespace, so a name listed in both would be a single attribute with a single
        // format, not two separate ones.
        int[] bannerBarAttrs = {R.attr.bb_barColor, R.attr.bb_barPaddingBottom, R.attr.bb_barPaddingLeft, R.attr.bb_barPaddingRight, R.attr.bb_barPaddingTop, R.attr.bb_delay, R.attr.bb_indicatorGravity, R.attr.bb_isAutoScrollEnable, R.attr.bb_isBarShowWhenLast, R.attr.bb_isIndicatorShow, R.attr.bb_isLoopEnable, R.attr.bb_isTitleShow, R.attr.bb_period, R.attr.bb_scale, R.attr.bb_textColor, R.attr.bb_textSize};
        BannerBarAttrs = bannerBarAttrs;
        // bb_indicatorSelectColor (3) and bb_indicatorSelectRes (4) come before bb_indicatorStyle
        // (5), because Select sorts ahead of Style. The unselect pair follows at 6 and 7.
        int[] bannerIndicatorAttrs = {R.attr.bb_indicatorCornerRadius, R.attr.bb_indicatorGap, R.attr.bb_indicatorHeight, R.attr.bb_indicatorSelectColor, R.attr.bb_indicatorSelectRes, R.attr.bb_indicatorStyle, R.attr.bb_indicatorUnselectColor, R.attr.bb_indicatorUnselectRes, R.attr.bb_indicatorWidth};
        BannerIndicatorAttrs = bannerIndicatorAttrs;
        // The selected and unselected pairs are split by bbv_spacing at index 2. So
        // bbv_selectedRadius is 1, while its counterpart bbv_unSelectedRadius is 4.
        int[] dotIndicatorAttrs = {R.attr.bbv_selectedColor, R.attr.bbv_selectedRadius, R.attr.bbv_spacing, R.attr.bbv_unSelectedColor, R.attr.bbv_unSelectedRadius};
        DotIndicatorAttrs = dotIndicatorAttrs;
        // textRadius sits at 4, between the left corners (1 and 2) and the right corners (5 and
        // 6). The four corner radii are therefore not at consecutive indices.
        int[] roundTextViewAttrs = {R.attr.textDrawable, R.attr.textLeftBottomRadius, R.attr.textLeftTopRadius, R.attr.textNormalTextColor, R.attr.textRadius, R.attr.textRightBottomRadius, R.attr.textRightTopRadius, R.attr.textSelectedSolidColor, R.attr.textSelectedTextColor, R.attr.textSolidColor, R.attr.textStrokeColor, R.attr.textStrokeWidth};
        RoundTextViewAttrs = roundTextViewAttrs;
        // cpv_isTracked is index 6 here, while hpv_isTracked in HorizontalProgressViewAttrs is 4.
        // The two progress lists cannot share index constants even where their names match.
        int[] progressViewAttrs = {R.attr.cpv_animate_type, R.attr.cpv_circle_broken, R.attr.cpv_end_color, R.attr.cpv_end_progress, R.attr.cpv_isFilled, R.attr.cpv_isGraduated, R.attr.cpv_isTracked, R.attr.cpv_progress_duration, R.attr.cpv_progress_textColor, R.attr.cpv_progress_textSize, R.attr.cpv_progress_textVisibility, R.attr.cpv_progress_width, R.attr.cpv_scaleZone_corner_radius, R.attr.cpv_scaleZone_length, R.attr.cpv_scaleZone_padding, R.attr.cpv_scaleZone_width, R.attr.cpv_start_color, R.attr.cpv_start_progress, R.attr.cpv_track_color, R.attr.cpv_track_width};
        ProgressViewAttrs = progressViewAttrs;
        // cet_clearIcon sorts first because it is a prefix of cet_clearIconSize.
        int[] clearEditTextAttrs = {R.attr.cet_clearIcon, R.attr.cet_clearIconSize};
        ClearEditTextAttrs = clearEditTextAttrs;
        // Names follow ASCII order, where uppercase sorts before lowercase. That is why
        // cBottomDividerLineMarginLR comes before cBottomDividerLineMarginLeft, and a new entry
        // placed by plain alphabetical order could land in a different slot.
        int[] commonItemViewAttrs = {R.attr.cBackgroundColor, R.attr.cBackgroundDrawableRes, R.attr.cBothDividerLineMarginLeft, R.attr.cBothDividerLineMarginRight, R.attr.cBottomDividerLineMarginLR, R.attr.cBottomDividerLineMarginLeft, R.attr.cBottomDividerLineMarginRight, R.attr.cCenterBottomTextColor, R.attr.cCenterBottomTextSize, R.attr.cCenterBottomTextString, R.attr.cCenterIconDrawablePadding, R.attr.cCenterIconResForDrawableBottom, R.attr.cCenterIconResForDrawableLeft, R.attr.cCenterIconResForDrawableRight, R.attr.cCenterIconResForDrawableTop, R.attr.cCenterSpaceHeight, R.attr.cCenterTextColor, R.attr.cCenterTextSize, R.attr.cCenterTextString, R.attr.cCenterTextViewGravity, R.attr.cCenterTextViewLineSpacingExtra, R.attr.cCenterTopTextColor, R.attr.cCenterTopTextSize, R.attr.cCenterTopTextString, R.attr.cCenterViewIsClickable, R.attr.cCenterViewMarginLeft, R.attr.cCenterViewPaddingLeft, R.attr.cCenterViewPaddingRight, R.attr.cDividerLineColor, R.attr.cDividerLineHeight, R.attr.cIsCenterAlignLeft, R.attr.cLeftBottomTextColor, R.attr.cLeftBottomTextSize, R.attr.cLeftBottomTextString, R.attr.cLeftIconDrawablePadding, R.attr.cLeftIconResForDrawableBottom, R.attr.cLeftIconResForDrawableLeft, R.attr.cLeftIconResForDrawableRight, R.attr.cLeftIconResForDrawableTop, R.attr.cLeftImageViewDrawableRes, R.attr.cLeftImageViewMarginLeft, R.attr.cLeftTextColor, R.attr.cLeftTextSize, R.attr.cLeftTextString, R.attr.cLeftTextViewGravity, R.attr.cLeftTextViewLineSpacingExtra, R.attr.cLeftTopTextColor, R.attr.cLeftTopTextSize, R.attr.cLeftTopTextString, R.attr.cLeftViewIsClickable, R.attr.cLeftViewPaddingLeft, R.attr.cLeftViewPaddingRight, R.attr.cRightBottomTextColor, R.attr.cRightBottomTextSize, R.attr.cRightBottomTextString, R.attr.cRightIconDrawablePadding, R.attr.cRightIconResForDrawableBottom, R.attr.cRightIconResForDrawableLeft, R.attr.cRightIconResForDrawableRight, R.attr.cRightIconResForDrawableTop, R.attr.cRightTextColor, R.attr.cRightTextSize, R.attr.cRightTextString, R.attr.cRightTextViewGravity, R.attr.cRightTextViewLineSpacingExtra, R.attr.cRightTopTextColor, R.attr.cRightTopTextSize, R.attr.cRightTopTextString, R.attr.cRightViewIsClickable, R.attr.cRightViewPaddingLeft, R.attr.cRightViewPaddingRight, R.attr.cSetLines, R.attr.cSetMaxEms, R.attr.cSetSingleLine, R.attr.cShowDividerLineType, R.attr.cTopDividerLineMarginLR, R.attr.cTopDividerLineMarginLeft, R.attr.cTopDividerLineMarginRight, R.attr.cUseRipple};
        CommonItemViewAttrs = commonItemViewAttrs;
        // cdbt_countDown (0) is a prefix of cdbt_countDownFormat (1) and cdbt_countDownInterval
        // (2), so it sorts ahead of both. cdbt_enableCountDown ends the list at 3.
        int[] countDownButtonAttrs = {R.attr.cdbt_countDown, R.attr.cdbt_countDownFormat, R.attr.cdbt_countDownInterval, R.attr.cdbt_enableCountDown};
        CountDownButtonAttrs = countDownButtonAttrs;
        // civ_aspectRatioX is 0 and civ_aspectRatioY is 1. civ_fixAspectRatio, civ_guidelines and
        // civ_imageResource follow at 2, 3 and 4.
        int[] cropImageViewAttrs = {R.attr.civ_aspectRatioX, R.attr.civ_aspectRatioY, R.attr.civ_fixAspectRatio, R.attr.civ_guidelines, R.attr.civ_imageResource};
        CropImageViewAttrs = cropImageViewAttrs;
        // ddm_menuTextSize (11) sits between ddm_menuTextSelectedColor (10) and
        // ddm_menuTextUnselectedColor (12), so the two text colors are not adjacent.
        int[] dropDownMenuAttrs = {R.attr.ddm_contentLayoutId, R.attr.ddm_dividerColor, R.attr.ddm_dividerMargin, R.attr.ddm_dividerWidth, R.attr.ddm_maskColor, R.attr.ddm_menuBackgroundColor, R.attr.ddm_menuHeightPercent, R.attr.ddm_menuSelectedIcon, R.attr.ddm_menuTextPaddingHorizontal, R.attr.ddm_menuTextPaddingVertical, R.attr.ddm_menuTextSelectedColor, R.attr.ddm_menuTextSize, R.attr.ddm_menuTextUnselectedColor, R.attr.ddm_menuUnselectedIcon, R.attr.ddm_underlineColor, R.attr.ddm_underlineHeight};
        DropDownMenuAttrs = dropDownMenuAttrs;
        // Underscore sorts before lowercase letters in ASCII. That is why
        // indicator_select_textSize (10) comes before indicator_selected_color (11), with
        // indicator_textSize following at 12.
        int[] tabIndicatorAttrs = {R.attr.indicator_background, R.attr.indicator_bottom_line_color, R.attr.indicator_bottom_line_height, R.attr.indicator_height, R.attr.indicator_line_color, R.attr.indicator_line_height, R.attr.indicator_line_res, R.attr.indicator_line_show, R.attr.indicator_line_width, R.attr.indicator_normal_color, R.attr.indicator_select_textSize, R.attr.indicator_selected_color, R.attr.indicator_textSize, R.attr.indicator_vertical_line_color, R.attr.indicator_vertical_line_h, R.attr.indicator_vertical_line_w, R.attr.indicator_width};
        TabIndicatorAttrs = tabIndicatorAttrs;
        // es_hint is 7, and es_textSize has the last index, 15.
        int[] editSpinnerAttrs = {R.attr.es_arrowImage, R.attr.es_arrowMargin, R.attr.es_background, R.attr.es_dropdown_bg, R.attr.es_enable, R.attr.es_entries, R.attr.es_height, R.attr.es_hint, R.attr.es_isFilterKey, R.attr.es_isShowFilterData, R.attr.es_maxEms, R.attr.es_maxLength, R.attr.es_maxLine, R.attr.es_popAnimStyle, R.attr.es_textColor, R.attr.es_textSize};
        EditSpinnerAttrs = editSpinnerAttrs;
        // The platform attribute comes first. obtainStyledAttributes reads the array as sorted by
        // resource id, and platform ids lie below the app's own. Here orientation is index 0, and
        // el_duration, el_expanded and el_parallax are 1, 2 and 3.
        int[] expandableLayoutAttrs = {android.R.attr.orientation, R.attr.el_duration, R.attr.el_expanded, R.attr.el_parallax};
        ExpandableLayoutAttrs = expandableLayoutAttrs;
        // etv_collapseDrawable is 2 and etv_expandDrawable is 3. etv_maxCollapsedLines ends the
        // list at 4.
        int[] expandableTextViewAttrs = {R.attr.etv_animAlphaStart, R.attr.etv_animDuration, R.attr.etv_collapseDrawable, R.attr.etv_expandDrawable, R.attr.etv_maxCollapsedLines};
        ExpandableTextViewAttrs = expandableTextViewAttrs;
        // ftl_check_mode is 0 and ftl_single_cancelable is 3, with ftl_entries and ftl_selecteds
        // at 1 and 2.
        int[] flowTagLayoutAttrs = {R.attr.ftl_check_mode, R.attr.ftl_entries, R.attr.ftl_selecteds, R.attr.ftl_single_cancelable};
        FlowTagLayoutAttrs = flowTagLayoutAttrs;
        // Unlike ProgressViewAttrs, this list has hpv_corner_radius and two hpv_text_ entries and
        // lacks the scale-zone entries. As a result, hpv_start_color is 9 while cpv_start_color is
        // 16.
        int[] horizontalProgressViewAttrs = {R.attr.hpv_animate_type, R.attr.hpv_corner_radius, R.attr.hpv_end_color, R.attr.hpv_end_progress, R.attr.hpv_isTracked, R.attr.hpv_progress_duration, R.attr.hpv_progress_textColor, R.attr.hpv_progress_textSize, R.attr.hpv_progress_textVisibility, R.attr.hpv_start_color, R.attr.hpv_start_progress, R.attr.hpv_text_movedEnable, R.attr.hpv_text_padding_bottom, R.attr.hpv_track_color, R.attr.hpv_track_width};
        HorizontalProgressViewAttrs = horizontalProgressViewAttrs;
        // iiv_icon_res is 0, iiv_icon_scale is 1 and iiv_is_show is 2.
        int[] iconImageViewAttrs = {R.attr.iiv_icon_res, R.attr.iiv_icon_scale, R.attr.iiv_is_show};
        IconImageViewAttrs = iconImageViewAttrs;
        // label_text is 6, and the label_text names that extend it follow at 7 to 10.
        int[] labelViewAttrs = {R.attr.label_backgroundColor, R.attr.label_distance, R.attr.label_height, R.attr.label_orientation, R.attr.label_strokeColor, R.attr.label_strokeWidth, R.attr.label_text, R.attr.label_textColor, R.attr.label_textFont, R.attr.label_textSize, R.attr.label_textStyle, R.attr.label_visual};
        LabelViewAttrs = labelViewAttrs;
        // lv_has_icon is 4, lv_icon is 5 and lv_icon_scale is 6, so the two icon entries follow
        // the has_icon flag.
        int[] loadingViewAttrs = {R.attr.lv_arc_degree, R.attr.lv_arc_single, R.attr.lv_auto, R.attr.lv_color, R.attr.lv_has_icon, R.attr.lv_icon, R.attr.lv_icon_scale, R.attr.lv_speed, R.attr.lv_width};
        LoadingViewAttrs = loadingViewAttrs;
        // lvl_icon is 0 and lvl_message is 1.
        int[] messageLevelViewAttrs = {R.attr.lvl_icon, R.attr.lvl_message};
        MessageLevelViewAttrs = messageLevelViewAttrs;
        // With one entry, the only valid index is 0.
        int[] materialDialogAttrs = {R.attr.md_reduce_padding_no_title_no_buttons};
        MaterialDialogAttrs = materialDialogAttrs;
        // mtv_entries is 0, mtv_isAutoDisplay is 1 and mtv_isAutoFit is 2.
        int[] marqueeTextViewAttrs = {R.attr.mtv_entries, R.attr.mtv_isAutoDisplay, R.attr.mtv_isAutoFit};
        MarqueeTextViewAttrs = marqueeTextViewAttrs;
        // mq_animDuration is 0, mq_animIn is 1, mq_animOut is 2 and mq_interval is 3.
        int[] marqueeViewAttrs = {R.attr.mq_animDuration, R.attr.mq_animIn, R.attr.mq_animOut, R.attr.mq_interval};
        MarqueeViewAttrs = marqueeViewAttrs;
        // met_floatingLabel (10) comes before the six longer met_floatingLabel names at 11 to 16,
        // because a name sorts ahead of any name it is a prefix of. met_helperText then starts the
        // helper group at 17.
        int[] materialEditTextAttrs = {R.attr.met_accentTypeface, R.attr.met_allowEmpty, R.attr.met_autoValidate, R.attr.met_baseColor, R.attr.met_bottomTextSize, R.attr.met_checkCharactersCountAtBeginning, R.attr.met_clearButton, R.attr.met_errorColor, R.attr.met_errorEmpty, R.attr.met_errorMessage, R.attr.met_floatingLabel, R.attr.met_floatingLabelAlwaysShown, R.attr.met_floatingLabelAnimating, R.attr.met_floatingLabelPadding, R.attr.met_floatingLabelText, R.attr.met_floatingLabelTextColor, R.attr.met_floatingLabelTextSize, R.attr.met_helperText, R.attr.met_helperTextAlwaysShown, R.attr.met_helperTextColor, R.attr.met_hideUnderline, R.attr.met_iconLeft, R.attr.met_iconPadding, R.attr.met_iconRight, R.attr.met_isAsteriskStyle, R.attr.met_maxCharacters, R.attr.met_minBottomTextLines, R.attr.met_minCharacters, R.attr.met_passWordButton, R.attr.met_primaryColor, R.attr.met_regexp, R.attr.met_singleLineEllipsis, R.attr.met_textColor, R.attr.met_textColorHint, R.attr.met_typeface, R.attr.met_underlineColor, R.attr.met_underlineHeight, R.attr.met_underlineHeightFocused, R.attr.met_validateOnFocusLost};
        MaterialEditTextAttrs = materialEditTextAttrs;
        // Each mpb_ tint is followed directly by its TintMode entry. For example, mpb_progressTint
        // is 6 and mpb_progressTintMode is 7.
        int[] materialProgressBarAttrs = {R.attr.mpb_determinateCircularProgressStyle, R.attr.mpb_indeterminateTint, R.attr.mpb_indeterminateTintMode, R.attr.mpb_progressBackgroundTint, R.attr.mpb_progressBackgroundTintMode, R.attr.mpb_progressStyle, R.attr.mpb_progressTint, R.attr.mpb_progressTintMode, R.attr.mpb_secondaryProgressTint, R.attr.mpb_secondaryProgressTintMode, R.attr.mpb_setBothDrawables, R.attr.mpb_showProgressBackground, R.attr.mpb_useIntrinsicPadding};
        MaterialProgressBarAttrs = materialProgressBarAttrs;
        // The four platform entries are not in name order (textColor, textColorHint, hint,
        // inputType). Keep their relative order, and keep all of them ahead of the msv_ entries.
        // With four ahead of it, msv_searchBackIcon is index 4.
        int[] materialSearchViewAttrs = {android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.hint, android.R.attr.inputType, R.attr.msv_searchBackIcon, R.attr.msv_searchBackground, R.attr.msv_searchClearIcon, R.attr.msv_searchSuggestionBackground, R.attr.msv_searchSuggestionIcon, R.attr.msv_searchVoiceIcon};
        MaterialSearchViewAttrs = materialSearchViewAttrs;
        // ms_dropdown_bg is 4, ms_dropdown_height is 5 and ms_dropdown_max_height is 6.
        int[] materialSpinnerAttrs = {R.attr.ms_arrow_image, R.attr.ms_arrow_tint, R.attr.ms_background_color, R.attr.ms_background_selector, R.attr.ms_dropdown_bg, R.attr.ms_dropdown_height, R.attr.ms_dropdown_max_height, R.attr.ms_entries, R.attr.ms_hide_arrow, R.attr.ms_in_dialog, R.attr.ms_pop_anim_style, R.attr.ms_text_color};
        MaterialSpinnerAttrs = materialSpinnerAttrs;
        // mlv_loading_view_color is 0 and mlv_loading_view_size is 1.
        int[] multiLoadingViewAttrs = {R.attr.mlv_loading_view_color, R.attr.mlv_loading_view_size};
        MultiLoadingViewAttrs = multiLoadingViewAttrs;
        // mlet_contentText is 2, with mlet_contentTextColor and mlet_contentTextSize at 3 and 4.
        int[] multiLineEditTextAttrs = {R.attr.mlet_contentBackground, R.attr.mlet_contentPadding, R.attr.mlet_contentText, R.attr.mlet_contentTextColor, R.attr.mlet_contentTextSize, R.attr.mlet_contentViewHeight, R.attr.mlet_hintText, R.attr.mlet_hintTextColor, R.attr.mlet_ignoreCnOrEn, R.attr.mlet_isFixHeight, R.attr.mlet_maxCount, R.attr.mlet_showSurplusNumber};
        MultiLineEditTextAttrs = multiLineEditTextAttrs;
        // This array shares the msv_ prefix with MaterialSearchViewAttrs. No name appears in both
        // lists, so the two share no attribute.
        int[] multiStateViewAttrs = {R.attr.msv_contentView, R.attr.msv_emptyView, R.attr.msv_errorView, R.attr.msv_loadingView, R.attr.msv_noNetworkView};
        MultiStateViewAttrs = multiStateViewAttrs;
        // ngiv_imgGap is 0 and ngiv_singleImgSize is 3.
        int[] nineGridImageViewAttrs = {R.attr.ngiv_imgGap, R.attr.ngiv_maxSize, R.attr.ngiv_showStyle, R.attr.ngiv_singleImgSize};
        NineGridImageViewAttrs = nineGridImageViewAttrs;
        // pet_iconHide is 2 and pet_iconShow is 3. pet_nonMonospaceFont ends the list at 5.
        int[] passwordEditTextAttrs = {R.attr.pet_enableIconAlpha, R.attr.pet_hoverShowsPw, R.attr.pet_iconHide, R.attr.pet_iconShow, R.attr.pet_isAsteriskStyle, R.attr.pet_nonMonospaceFont};
        PasswordEditTextAttrs = passwordEditTextAttrs;
        // A single-entry array goes through the same lookup as the longer ones; its only index is
        // 0.
        int[] photoImageViewAttrs = {R.attr.photo_src};
        PhotoImageViewAttrs = photoImageViewAttrs;
        // sb_icon_image shares the sb_ prefix with ShapeButtonAttrs and ShineButtonAttrs, but it
        // appears in neither of those lists.
        int[] itemIconBarAttrs = {R.attr.sb_icon_image};
        ItemIconBarAttrs = itemIconBarAttrs;
        // The three riv_selected_ entries take the last indices, 6 to 8.
        int[] roundImageViewAttrs = {R.attr.riv_border_color, R.attr.riv_border_width, R.attr.riv_corner_radius, R.attr.riv_is_circle, R.attr.riv_is_oval, R.attr.riv_is_touch_select_mode_enabled, R.attr.riv_selected_border_color, R.attr.riv_selected_border_width, R.attr.riv_selected_mask_color};
        RoundImageViewAttrs = roundImageViewAttrs;
        // srb_rating is 7, and srb_stepSize has the last index, 12.
        int[] starRatingBarAttrs = {R.attr.srb_clearRatingEnabled, R.attr.srb_clickable, R.attr.srb_drawableEmpty, R.attr.srb_drawableFilled, R.attr.srb_isIndicator, R.attr.srb_minimumStars, R.attr.srb_numStars, R.attr.srb_rating, R.attr.srb_scrollable, R.attr.srb_starHeight, R.attr.srb_starPadding, R.attr.srb_starWidth, R.attr.srb_stepSize};
        StarRatingBarAttrs = starRatingBarAttrs;
        // rmtv_trimCollapsedText is 3, and rmtv_trimMode has the last index, 7.
        int[] readMoreTextViewAttrs = {R.attr.rmtv_colorClickableText, R.attr.rmtv_ellipsize, R.attr.rmtv_showTrimExpandedText, R.attr.rmtv_trimCollapsedText, R.attr.rmtv_trimExpandedText, R.attr.rmtv_trimLength, R.attr.rmtv_trimLines, R.attr.rmtv_trimMode};
        ReadMoreTextViewAttrs = readMoreTextViewAttrs;
        // RollBannerViewAttrs uses names parallel to BannerLayoutAttrs but lacks bl_centerScale,
        // bl_itemSpace and bl_moveSpeed. Matching entries therefore sit at different indices. For
        // example, rvbb_indicatorGravity is 1 while bl_indicatorGravity is 2, so index constants
        // from one list cannot be reused for the other.
        int[] rollBannerViewAttrs = {R.attr.rvbb_autoPlaying, R.attr.rvbb_indicatorGravity, R.attr.rvbb_indicatorMarginBottom, R.attr.rvbb_indicatorMarginLeft, R.attr.rvbb_indicatorMarginRight, R.attr.rvbb_indicatorSelectedColor, R.attr.rvbb_indicatorSelectedSrc, R.attr.rvbb_indicatorSize, R.attr.rvbb_indicatorSpace, R.attr.rvbb_indicatorUnselectedColor, R.attr.rvbb_indicatorUnselectedSrc, R.attr.rvbb_interval, R.attr.rvbb_orientation, R.attr.rvbb_showIndicator};
        RollBannerViewAttrs = rollBannerViewAttrs;
        // The rv_ prefix is used by both RippleViewAttrs and RulerViewAttrs. The two lists share
        // no name, so each rv_ attribute belongs to only one of them.
        int[] rippleViewAttrs = {R.attr.rv_alpha, R.attr.rv_centered, R.attr.rv_color, R.attr.rv_frameRate, R.attr.rv_rippleDuration, R.attr.rv_ripplePadding, R.attr.rv_type, R.attr.rv_zoom, R.attr.rv_zoomDuration, R.attr.rv_zoomScale};
        RippleViewAttrs = rippleViewAttrs;
        // rb_radius (4) comes before its four corner variants at 5 to 8.
        int[] roundRectLayoutAttrs = {R.attr.rb_backgroundColor, R.attr.rb_borderColor, R.attr.rb_borderWidth, R.attr.rb_isRadiusAdjustBounds, R.attr.rb_radius, R.attr.rb_radiusBottomLeft, R.attr.rb_radiusBottomRight, R.attr.rb_radiusTopLeft, R.attr.rb_radiusTopRight};
        RoundRectLayoutAttrs = roundRectLayoutAttrs;
        // rv_scaleCount (14) through rv_scaleNumTextSize (18) are adjacent. rv_unit is 22,
        // followed by rv_unitColor and rv_unitTextSize.
        int[] rulerViewAttrs = {R.attr.rv_bgColor, R.attr.rv_firstScale, R.attr.rv_isBgRoundRect, R.attr.rv_largeScaleColor, R.attr.rv_largeScaleStroke, R.attr.rv_maxScale, R.attr.rv_midScaleColor, R.attr.rv_midScaleStroke, R.attr.rv_minScale, R.attr.rv_resultNumColor, R.attr.rv_resultNumTextSize, R.attr.rv_roundRadius, R.attr.rv_rulerHeight, R.attr.rv_rulerToResultGap, R.attr.rv_scaleCount, R.attr.rv_scaleGap, R.attr.rv_scaleLimit, R.attr.rv_scaleNumColor, R.attr.rv_scaleNumTextSize, R.attr.rv_showScaleResult, R.attr.rv_smallScaleColor, R.attr.rv_smallScaleStroke, R.attr.rv_unit, R.attr.rv_unitColor, R.attr.rv_unitTextSize};
        RulerViewAttrs = rulerViewAttrs;
        // ShapeButtonAttrs and ShineButtonAttrs are both sb_ lists with no name in common. An
        // attribute added to one is not read by the other.
        int[] shapeButtonAttrs = {R.attr.sb_alpha_pressed, R.attr.sb_color_pressed, R.attr.sb_color_unpressed, R.attr.sb_radius, R.attr.sb_ripple_alpha, R.attr.sb_ripple_color, R.attr.sb_ripple_duration, R.attr.sb_shape_type};
        ShapeButtonAttrs = shapeButtonAttrs;
        // sd_offsetX is 1 and sd_offsetY is 2. sd_shapeType has the last index, 7.
        int[] shadowDrawableAttrs = {R.attr.sd_bgColor, R.attr.sd_offsetX, R.attr.sd_offsetY, R.attr.sd_secondBgColor, R.attr.sd_shadowColor, R.attr.sd_shadowRadius, R.attr.sd_shapeRadius, R.attr.sd_shapeType};
        ShadowDrawableAttrs = shadowDrawableAttrs;
        // The sb_shine_ entries run from sb_shine_animation_duration at 6 to sb_shine_turn_angle
        // at 10.
        int[] shineButtonAttrs = {R.attr.sb_allow_random_color, R.attr.sb_big_shine_color, R.attr.sb_checked_color, R.attr.sb_click_animation_duration, R.attr.sb_enable_flashing, R.attr.sb_normal_color, R.attr.sb_shine_animation_duration, R.attr.sb_shine_count, R.attr.sb_shine_distance_multiple, R.attr.sb_shine_size, R.attr.sb_shine_turn_angle, R.attr.sb_small_shine_color, R.attr.sb_small_shine_offset_angle};
        ShineButtonAttrs = shineButtonAttrs;
        // stv_backColor is 0 and stv_penSize is 3.
        int[] strokeTextViewAttrs = {R.attr.stv_backColor, R.attr.stv_hasBorder, R.attr.stv_penColor, R.attr.stv_penSize};
        StrokeTextViewAttrs = strokeTextViewAttrs;
        // scb_color_unchecked is 2 and scb_color_unchecked_stroke is 3.
        int[] switchCheckBoxAttrs = {R.attr.scb_color_checked, R.attr.scb_color_tick, R.attr.scb_color_unchecked, R.attr.scb_color_unchecked_stroke, R.attr.scb_duration, R.attr.scb_stroke_width};
        SwitchCheckBoxAttrs = switchCheckBoxAttrs;
        // stf_animationEnabled is 0, stf_inAnimation is 1 and stf_outAnimation is 2.
        int[] switchTextFlipperAttrs = {R.attr.stf_animationEnabled, R.attr.stf_inAnimation, R.attr.stf_outAnimation};
        SwitchTextFlipperAttrs = switchTextFlipperAttrs;
        // sv_complete is 0 and sv_loading is 4.
        int[] statusViewAttrs = {R.attr.sv_complete, R.attr.sv_custom, R.attr.sv_dismissOnComplete, R.attr.sv_error, R.attr.sv_loading};
        StatusViewAttrs = statusViewAttrs;
        // ShapeDrawableAttrs and SettingItemViewAttrs both use an s prefix, but the settings list
        // spells its shape fields as sShape*. For example, sShapeSolidColor there and sSolidColor
        // here are two distinct attributes, and setting one in XML does not set the other.
        int[] shapeDrawableAttrs = {R.attr.sCornersBottomLeftRadius, R.attr.sCornersBottomRightRadius, R.attr.sCornersRadius, R.attr.sCornersTopLeftRadius, R.attr.sCornersTopRightRadius, R.attr.sGradientCenterColor, R.attr.sGradientCenterX, R.attr.sGradientCenterY, R.attr.sGradientEndColor, R.attr.sGradientGradientRadius, R.attr.sGradientOrientation, R.attr.sGradientStartColor, R.attr.sGradientType, R.attr.sGradientUseLevel, R.attr.sGravity, R.attr.sSelectorDisableColor, R.attr.sSelectorNormalColor, R.attr.sSelectorPressedColor, R.attr.sShapeType, R.attr.sSizeHeight, R.attr.sSizeWidth, R.attr.sSolidColor, R.attr.sStrokeColor, R.attr.sStrokeDashGap, R.attr.sStrokeDashWidth, R.attr.sStrokeWidth, R.attr.sUseSelector};
        ShapeDrawableAttrs = shapeDrawableAttrs;
        // The array starts with android.R.attr.inputType, so the app entries begin at index 1.
        // sBackgroundDrawableRes is 1, not 0.
        int[] settingItemViewAttrs = {android.R.attr.inputType, R.attr.sBackgroundDrawableRes, R.attr.sBottomDividerLineMarginLR, R.attr.sBottomDividerLineMarginLeft, R.attr.sBottomDividerLineMarginRight, R.attr.sCenterBottomLines, R.attr.sCenterBottomMaxEms, R.attr.sCenterBottomTextColor, R.attr.sCenterBottomTextIsBold, R.attr.sCenterBottomTextSize, R.attr.sCenterBottomTextString, R.attr.sCenterLines, R.attr.sCenterMaxEms, R.attr.sCenterSpaceHeight, R.attr.sCenterTextBackground, R.attr.sCenterTextColor, R.attr.sCenterTextIsBold, R.attr.sCenterTextSize, R.attr.sCenterTextString, R.attr.sCenterTopLines, R.attr.sCenterTopMaxEms, R.attr.sCenterTopTextColor, R.attr.sCenterTopTextIsBold, R.attr.sCenterTopTextSize, R.attr.sCenterTopTextString, R.attr.sCenterTvDrawableHeight, R.attr.sCenterTvDrawableLeft, R.attr.sCenterTvDrawableRight, R.attr.sCenterTvDrawableWidth, R.attr.sCenterViewGravity, R.attr.sCenterViewMarginLeft, R.attr.sCenterViewMarginRight, R.attr.sDividerLineColor, R.attr.sDividerLineHeight, R.attr.sDividerLineType, R.attr.sEditBackGround, R.attr.sEditTextButtonType, R.attr.sEditTextHint, R.attr.sEditTextIsAsteriskStyle, R.attr.sEditTextString, R.attr.sEditTextWidth, R.attr.sEnableEdit, R.attr.sIsChecked, R.attr.sLeftBottomLines, R.attr.sLeftBottomMaxEms, R.attr.sLeftBottomTextColor, R.attr.sLeftBottomTextIsBold, R.attr.sLeftBottomTextSize, R.attr.sLeftBottomTextString, R.attr.sLeftIconHeight, R.attr.sLeftIconMarginLeft, R.attr.sLeftIconPadding, R.attr.sLeftIconRes, R.attr.sLeftIconTint, R.attr.sLeftIconWidth, R.attr.sLeftLines, R.attr.sLeftMaxEms, R.attr.sLeftTextBackground, R.attr.sLeftTextColor, R.attr.sLeftTextIsBold, R.attr.sLeftTextSize, R.attr.sLeftTextString, R.attr.sLeftTopLines, R.attr.sLeftTopMaxEms, R.attr.sLeftTopTextColor, R.attr.sLeftTopTextIsBold, R.attr.sLeftTopTextSize, R.attr.sLeftTopTextString, R.attr.sLeftTvDrawableHeight, R.attr.sLeftTvDrawableLeft, R.attr.sLeftTvDrawableRight, R.attr.sLeftTvDrawableWidth, R.attr.sLeftViewGravity, R.attr.sLeftViewMarginLeft, R.attr.sLeftViewMarginRight, R.attr.sLeftViewWidth, R.attr.sRightBottomLines, R.attr.sRightBottomMaxEms, R.attr.sRightBottomTextColor, R.attr.sRightBottomTextIsBold, R.attr.sRightBottomTextSize, R.attr.sRightBottomTextString, R.attr.sRightCheckBoxMarginRight, R.attr.sRightCheckBoxRes, R.attr.sRightIconHeight, R.attr.sRightIconMarginRight, R.attr.sRightIconPadding, R.attr.sRightIconRes, R.attr.sRightIconTint, R.attr.sRightIconWidth, R.attr.sRightLines, R.attr.sRightMaxEms, R.attr.sRightSwitchMarginRight, R.attr.sRightTextBackground, R.attr.sRightTextColor, R.attr.sRightTextIsBold, R.attr.sRightTextSize, R.attr.sRightTextString, R.attr.sRightTopLines, R.attr.sRightTopMaxEms, R.attr.sRightTopTextColor, R.attr.sRightTopTextIsBold, R.attr.sRightTopTextSize, R.attr.sRightTopTextString, R.attr.sRightTvDrawableHeight, R.attr.sRightTvDrawableLeft, R.attr.sRightTvDrawableRight, R.attr.sRightTvDrawableWidth, R.attr.sRightViewGravity, R.attr.sRightViewMarginLeft, R.attr.sRightViewMarginRight, R.attr.sRightViewType, R.attr.sShapeCornersBottomLeftRadius, R.attr.sShapeCornersBottomRightRadius, R.attr.sShapeCornersRadius, R.attr.sShapeCornersTopLeftRadius, R.attr.sShapeCornersTopRightRadius, R.attr.sShapeSelectorNormalColor, R.attr.sShapeSelectorPressedColor, R.attr.sShapeSolidColor, R.attr.sShapeStrokeColor, R.attr.sShapeStrokeDashGap, R.attr.sShapeStrokeDashWidth, R.attr.sShapeStrokeWidth, R.attr.sSwitchIsChecked, R.attr.sSwitchMinWidth, R.attr.sSwitchPadding, R.attr.sTextOff, R.attr.sTextOn, R.attr.sTextViewDrawablePadding, R.attr.sThumbResource, R.attr.sThumbTextPadding, R.attr.sTopDividerLineMarginLR, R.attr.sTopDividerLineMarginLeft, R.attr.sTopDividerLineMarginRight, R.attr.sTrackResource, R.attr.sUseRipple, R.attr.sUseShape};
        SettingItemViewAttrs = settingItemViewAttrs;
        // swb_thumbMargin (13) comes before its four side variants at 14 to 17.
        int[] switchButtonAttrs = {R.attr.swb_animationDuration, R.attr.swb_backColor, R.attr.swb_backDrawable, R.attr.swb_backRadius, R.attr.swb_fadeBack, R.attr.swb_textAdjust, R.attr.swb_textExtra, R.attr.swb_textOff, R.attr.swb_textOn, R.attr.swb_textThumbInset, R.attr.swb_thumbColor, R.attr.swb_thumbDrawable, R.attr.swb_thumbHeight, R.attr.swb_thumbMargin, R.attr.swb_thumbMarginBottom, R.attr.swb_thumbMarginLeft, R.attr.swb_thumbMarginRight, R.attr.swb_thumbMarginTop, R.attr.swb_thumbRadius, R.attr.swb_thumbRangeRatio, R.attr.swb_thumbWidth, R.attr.swb_tintColor};
        SwitchButtonAttrs = switchButtonAttrs;
        // siv_enabled is 3 and siv_tint_color is 5.
        int[] simpleIconViewAttrs = {R.attr.siv_animation_duration, R.attr.siv_disabled_alpha, R.attr.siv_disabled_color, R.attr.siv_enabled, R.attr.siv_no_dash, R.attr.siv_tint_color};
        SimpleIconViewAttrs = simpleIconViewAttrs;
        // tcv_item_padding is 2, followed by its _horizontal and _vertical forms at 3 and 4.
        // tcv_items comes after them at 5, because underscore sorts before s.
        int[] tabChooserViewAttrs = {R.attr.tcv_defaultSelection, R.attr.tcv_equalWidth, R.attr.tcv_item_padding, R.attr.tcv_item_padding_horizontal, R.attr.tcv_item_padding_vertical, R.attr.tcv_items, R.attr.tcv_selectedColor, R.attr.tcv_selectedTextColor, R.attr.tcv_stretch, R.attr.tcv_strokeWidth, R.attr.tcv_textSize, R.attr.tcv_unselectedColor, R.attr.tcv_unselectedTextColor, R.attr.tcv_values};
        TabChooserViewAttrs = tabChooserViewAttrs;
        // textSize is the platform entry at index 0, so ts_has_indicator follows at 1.
        int[] tabStripAttrs = {android.R.attr.textSize, R.attr.ts_has_indicator, R.attr.ts_icon_position, R.attr.ts_indicator_height, R.attr.ts_indicator_top, R.attr.ts_mode, R.attr.ts_normal_color, R.attr.ts_selected_color, R.attr.ts_space, R.attr.ts_typeface_provider};
        TabStripAttrs = tabStripAttrs;
        // tb_titleText is 16, and tb_useThemeColor has the last index, 19.
        int[] titleBarAttrs = {R.attr.tb_actionPadding, R.attr.tb_actionTextColor, R.attr.tb_actionTextSize, R.attr.tb_barHeight, R.attr.tb_centerGravity, R.attr.tb_dividerColor, R.attr.tb_dividerHeight, R.attr.tb_immersive, R.attr.tb_leftImageResource, R.attr.tb_leftText, R.attr.tb_sideTextColor, R.attr.tb_sideTextPadding, R.attr.tb_sideTextSize, R.attr.tb_subTitleText, R.attr.tb_subTitleTextColor, R.attr.tb_subTitleTextSize, R.attr.tb_titleText, R.attr.tb_titleTextColor, R.attr.tb_titleTextSize, R.attr.tb_useThemeColor};
        TitleBarAttrs = titleBarAttrs;
        // vet_regexp is 4 and vet_tipPosition is 6.
        int[] verifyEditTextAttrs = {R.attr.vet_autoValidate, R.attr.vet_errorIcon, R.attr.vet_errorIconSize, R.attr.vet_errorMessage, R.attr.vet_regexp, R.attr.vet_showErrorIcon, R.attr.vet_tipPosition};
        VerifyEditTextAttrs = verifyEditTextAttrs;
        // vcet_is_pwd is 4 and vcet_pwd_radius is 6.
        int[] verificationCodeEditTextAttrs = {R.attr.vcet_bg_focus, R.attr.vcet_bg_normal, R.attr.vcet_divider, R.attr.vcet_is_divide_equally, R.attr.vcet_is_pwd, R.attr.vcet_number, R.attr.vcet_pwd_radius, R.attr.vcet_text_color, R.attr.vcet_text_size, R.attr.vcet_width};
        VerificationCodeEditTextAttrs = verificationCodeEditTextAttrs;
        // The indicator entries are 0 to 3 and the tab entries are 4 to 6.
        int[] verticalTabLayoutAttrs = {R.attr.vtl_indicator_color, R.attr.vtl_indicator_corners, R.attr.vtl_indicator_gravity, R.attr.vtl_indicator_width, R.attr.vtl_tab_height, R.attr.vtl_tab_margin, R.attr.vtl_tab_mode};
        VerticalTabLayoutAttrs = verticalTabLayoutAttrs;
        // wv_textColorCenter is 3 and wv_textSize is 5.
        int[] wheelViewAttrs = {R.attr.wv_dividerColor, R.attr.wv_gravity, R.attr.wv_lineSpacingMultiplier, R.attr.wv_textColorCenter, R.attr.wv_textColorOut, R.attr.wv_textSize};
        WheelViewAttrs = wheelViewAttrs;
        // xrs_max is 7 and xrs_min is 8. xrs_sliderIcon is 21 and xrs_sliderIconFocus is 22.
        int[] rangeSeekBarAttrs = {R.attr.xrs_bubbleResource, R.attr.xrs_insideRangeLineColor, R.attr.xrs_insideRangeLineStrokeWidth, R.attr.xrs_isFitColor, R.attr.xrs_isLineRound, R.attr.xrs_isShowBubble, R.attr.xrs_isShowRuler, R.attr.xrs_max, R.attr.xrs_min, R.attr.xrs_numberMarginBottom, R.attr.xrs_numberTextColor, R.attr.xrs_numberTextSize, R.attr.xrs_outsideRangeLineColor, R.attr.xrs_outsideRangeLineStrokeWidth, R.attr.xrs_rulerColor, R.attr.xrs_rulerDividerHeight, R.attr.xrs_rulerInterval, R.attr.xrs_rulerMarginTop, R.attr.xrs_rulerTextColor, R.attr.xrs_rulerTextMarginTop, R.attr.xrs_rulerTextSize, R.attr.xrs_sliderIcon, R.attr.xrs_sliderIconFocus, R.attr.xrs_verticalPadding};
        RangeSeekBarAttrs = rangeSeekBarAttrs;
        // The xsb_ names run parallel to the xrs_ names in RangeSeekBarAttrs. This list, however,
        // has xsb_isShowNumber, which has no xrs_ counterpart. From that point on, same-named
        // entries here sit one index later: xsb_isShowRuler is 7 while xrs_isShowRuler is 6, and
        // xsb_max is 8 while xrs_max is 7.
        int[] indicatorSeekBarAttrs = {R.attr.xsb_bubbleResource, R.attr.xsb_insideRangeLineColor, R.attr.xsb_insideRangeLineStrokeWidth, R.attr.xsb_isFitColor, R.attr.xsb_isLineRound, R.attr.xsb_isShowBubble, R.attr.xsb_isShowNumber, R.attr.xsb_isShowRuler, R.attr.xsb_max, R.attr.xsb_min, R.attr.xsb_numberMarginBottom, R.attr.xsb_numberTextColor, R.attr.xsb_numberTextSize, R.attr.xsb_outsideRangeLineColor, R.attr.xsb_outsideRangeLineStrokeWidth, R.attr.xsb_rulerColor, R.attr.xsb_rulerDividerHeight, R.attr.xsb_rulerInterval, R.attr.xsb_rulerMarginTop, R.attr.xsb_rulerTextColor, R.attr.xsb_rulerTextMarginTop, R.attr.xsb_rulerTextSize, R.attr.xsb_sliderIcon, R.attr.xsb_sliderIconFocus, R.attr.xsb_verticalPadding};
        IndicatorSeekBarAttrs = indicatorSeekBarAttrs;
        // CommonListItemAttrs, CommonSeparatorAttrs and CommonLayoutAttrs all use xui_ names with
        // none in common. A layout that sets attributes from more than one of these lists has each
        // value read only by the view whose array lists it.
        int[] commonListItemAttrs = {R.attr.xui_accessory_type, R.attr.xui_commonList_detailColor, R.attr.xui_commonList_titleColor, R.attr.xui_orientation};
        CommonListItemAttrs = commonListItemAttrs;
        // With one entry, the only valid index is 0.
        int[] commonSeparatorAttrs = {R.attr.xui_separatorStyle};
        CommonSeparatorAttrs = commonSeparatorAttrs;
        // Four platform size limits lead, in the order maxWidth, maxHeight, minWidth, minHeight,
        // which is not name order. The xui_ entries start at index 4 with xui_borderColor, and
        // xui_radius is index 21.
        int[] commonLayoutAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.minWidth, android.R.attr.minHeight, R.attr.xui_borderColor, R.attr.xui_borderWidth, R.attr.xui_bottomDividerColor, R.attr.xui_bottomDividerHeight, R.attr.xui_bottomDividerInsetLeft, R.attr.xui_bottomDividerInsetRight, R.attr.xui_hideRadiusSide, R.attr.xui_leftDividerColor, R.attr.xui_leftDividerInsetBottom, R.attr.xui_leftDividerInsetTop, R.attr.xui_leftDividerWidth, R.attr.xui_outerNormalColor, R.attr.xui_outlineExcludePadding, R.attr.xui_outlineInsetBottom, R.attr.xui_outlineInsetLeft, R.attr.xui_outlineInsetRight, R.attr.xui_outlineInsetTop, R.attr.xui_radius, R.attr.xui_rightDividerColor, R.attr.xui_rightDividerInsetBottom, R.attr.xui_rightDividerInsetTop, R.attr.xui_rightDividerWidth, R.attr.xui_shadowAlpha, R.attr.xui_shadowElevation, R.attr.xui_showBorderOnlyBeforeL, R.attr.xui_topDividerColor, R.attr.xui_topDividerHeight, R.attr.xui_topDividerInsetLeft, R.attr.xui_topDividerInsetRight, R.attr.xui_useThemeGeneralShadowElevation};
        CommonLayoutAttrs = commonLayoutAttrs;
        // Each of the three wrap arrays holds one max-height attribute with its own prefix
        // (wcelv_, wclv_, wcsv_). A maximum height set in XML for one of these views therefore
        // does not carry over to the others.
        int[] wrapExpandableListViewAttrs = {R.attr.wcelv_max_height};
        WrapExpandableListViewAttrs = wrapExpandableListViewAttrs;
        int[] wrapListViewAttrs = {R.attr.wclv_max_height};
        WrapListViewAttrs = wrapListViewAttrs;
        int[] wrapScrollViewAttrs = {R.attr.wcsv_max_height};
        WrapScrollViewAttrs = wrapScrollViewAttrs;
    }
}
