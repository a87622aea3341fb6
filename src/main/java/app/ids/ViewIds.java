/*
 * Declares integer view identifiers as public static final fields, one per name, with no methods
 * and no instance state. Each field is a compile-time constant set from a literal, so the Java
 * compiler copies its value into every class that reads it. A changed value reaches those classes
 * only after they are recompiled too. Code refers to an entry by name, such as ViewIds.title, and
 * gets the plain int back.
 */
package app.ids;

/**
 * Final, with only static members, so it cannot be subclassed and needs no instance for its fields
 * to be read.
 */
public final class ViewIds {

    /**
     * Values rise with the alphabetical order of the names all the way down the list, and no two
     * fields share a value, so a new entry placed out of order or given a repeated number breaks
     * that pattern.
     */
    public static final int action0 = 2131230726;
    public static final int action_container = 2131230734;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    public static final int ad_advertiser = 2131230746;
    public static final int ad_app_icon = 2131230747;
    public static final int ad_body = 2131230748;
    public static final int ad_call_to_action = 2131230749;
    public static final int ad_choices_container = 2131230750;
    public static final int ad_headline = 2131230751;
    public static final int ad_media = 2131230752;
    public static final int ad_price = 2131230753;
    public static final int ad_stars = 2131230754;
    public static final int ad_store = 2131230755;
    public static final int async = 2131230760;
    public static final int blocking = 2131230764;
    public static final int btn_content_action = 2131230766;
    public static final int cancel_action = 2131230768;
    public static final int chronometer = 2131230775;
    public static final int end_padder = 2131230805;
    public static final int fl_content_action = 2131230818;
    public static final int forever = 2131230819;
    public static final int icon = 2131230824;
    public static final int icon_group = 2131230825;
    public static final int im_content_ad = 2131230827;
    public static final int im_content_logo = 2131230828;
    public static final int info = 2131230838;
    public static final int italic = 2131230839;
    public static final int item_touch_helper_previous_elevation = 2131230840;
    public static final int line1 = 2131230844;
    public static final int line3 = 2131230845;
    public static final int lv_ad_body = 2131230848;
    public static final int lv_ad_title = 2131230849;
    public static final int lv_content_ad = 2131230851;
    public static final int media_actions = 2131230857;
    public static final int normal = 2131230871;
    public static final int notification_background = 2131230872;
    public static final int notification_main_column = 2131230873;
    public static final int notification_main_column_container = 2131230874;
    public static final int right_icon = 2131230891;
    public static final int right_side = 2131230892;
    public static final int status_bar_latest_event_content = 2131230934;
    public static final int text = 2131230942;
    public static final int text2 = 2131230943;
    public static final int time = 2131230952;
    public static final int title = 2131230953;
    public static final int tv_ad_sponsored_label = 2131230966;
    public static final int tv_content_body = 2131230970;
    public static final int tv_content_headline = 2131230971;
    public static final int view_light = 2131230985;
}
