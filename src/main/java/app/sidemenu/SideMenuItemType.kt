/*
 * Kinds of side-menu rows, and SideMenuClickHandler routes each click by these values.
 */
package app.sidemenu

enum class SideMenuItemType {
    SETTINGS,
    APP_INFO,
    CERTS_INFO,
    TRIP_PLANNING,
    USAGE_CONDITIONS,
    SECURITY,
    CALL_CENTER,
    APP_SHARE,
    LOG_OUT,
    FAQ,
    ISSUE_REPORTING,
    LANGUAGE_CHANGE
}
