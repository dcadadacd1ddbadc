/*
 * Stores the app's settings in one named preference store through the typed getters and setters of
 * the base class, each reading with a default passed in. Enums are kept by constant name and
 * parsed back with a fallback to a fixed constant. Flags that exist once per host, banner,
 * announcement or address use a key prefix with that id appended. A few reads also write:
 * shouldShowGuideBanner records the version it answers for, and getClaimingEnergyReward drops
 * expired entries. Nullable strings go through setOrRemove, so storing null deletes the key.
 */
package com.ralrator.mewwalletbl.preference;

import android.content.Context;

import com.ralrator.mewwalletbl.MewEnvironment;
import com.ralrator.mewwalletbl.data.KeysStorageType;
import com.ralrator.mewwalletbl.data.api.overview.OverviewAnnouncement;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's main settings store: key storage, security, banners and flags of the screens, debug
 * switches. Cleared when the wallet is removed.
 */
public class MainPreferences extends BasePreferences {
    /**
     * Passed to the base constructor as the store name; changing it points every getter at a
     * different, empty store, so values already saved would no longer be read.
     */
    private static final String PREFERENCES_NAME = "main";

    /**
     * Each constant is the stored key name; renaming one leaves the old value unread, and its
     * getter falls back to its default.
     */
    private static final String STORAGE_TYPE = "storage_type";
    private static final String BIOMETRY_ENABLED = "biometry_enabled";
    private static final String SECURE_MODE_ENABLED = "secure_mode_enabled";
    private static final String AUTH_ATTEMPTS_COUNT = "auth_attempts_count";
    private static final String AUTH_FIRST_ATTEMPT_TIME = "auth_first_attempt_time";
    private static final String AUTH_TIMER_TIME = "auth_timer_time";
    private static final String FCM_TOKEN = "fcm_token";
    private static final String INTERCOM_HASH = "intercom_hash";
    private static final String INTERCOM_USER = "intercom_user";
    private static final String FIRST_ACCOUNT_NACL_PUBLIC_KEY = "first_account_nacl_public_key";
    private static final String SELECTED_ACCOUNT_ADDRESS = "selected_account_address";
    private static final String BALANCE_HIDDEN = "balance_hidden";
    private static final String APP_CRASHED = "app_crashed";
    private static final String APP_CRASH_EXCEPTION = "app_crash_exception";
    private static final String NO_CRASH_SESSION_COUNT = "no_crash_session_count";
    private static final String RATE_STARTS_COUNT = "rate_starts_count";
    private static final String RATER_APP_VERSION = "rater_app_version";
    private static final String RATER_DISABLE_ID = "rater_disable_id";
    private static final String LOVE_MEW_SHARE_SNACKBAR_TIME = "love_share_snackbar_time";
    private static final String LOVE_MEW_SUPPORT_SNACKBAR_TIME = "love_support_snackbar_time";
    private static final String DAPP_RADAR_UPDATE_TIME = "dapp_radar_update_time";
    private static final String DAPP_DENY_LIST = "dapp_deny_list";
    /**
     * Keys starting with a PREFIX_ constant get an id appended at use, giving one flag per id.
     */
    private static final String PREFIX_DAPP_DISCLAIMER = "dapp_disclaimer_";
    private static final String DAPP_CATALOG_DISCLAIMER = "dapp_catalog_disclaimer";
    private static final String DAPP_CONNECT_WALLET_DIALOG = "dapp_connect_wallet_dialog";
    private static final String YEARN_DISCLAIMER = "yearn_disclaimer";
    private static final String BACKUP_DIALOG_TIME = "backup_dialog_time";
    private static final String GUIDE_ENABLED = "guide_enabled";
    private static final String GUIDE_BANNER_VERSION = "guide_banner_version";
    private static final String GET_BETTER_ENABLED = "get_better_enabled";
    private static final String NFT_ACCOUNT_BANNER_ENABLED = "nft_account_banner_enabled";
    private static final String NOTIFICATION_PERMISSION_REQUESTED = "notification_permission_requested";
    private static final String ZKSYNC_VISIBLE = "zksync_visible";
    private static final String WALLET_CHART_PERIOD = "wallet_chart_period";
    private static final String COLLECTIBLES_EXPANDED = "collectibles_expanded";
    private static final String PREFIX_COLLECTION_BANNER = "collection_banner_";
    private static final String PREFIX_ANNOUNCEMENT = "announcement_";
    private static final String SCAM_BANNER_DISABLED = "scam_banner_disabled";
    private static final String ANTHROPIC_BANNER_DISABLED = "anthropic_banner_disabled";
    private static final String SEASON12_BANNER_DISABLED = "season12_banner_disabled";
    private static final String EXTRA_INCOME_BANNER_DISABLED = "extra_income_banner_disabled";
    private static final String EXTRA_INCOME_SCREEN_SHOWN = "extra_income_screen_shown";
    private static final String EARN_YIELD_FIRST_CARD_DISABLED = "earn_yield_first_card_disabled";
    private static final String TRY_SOLANA_BANNER_HIDDEN = "try_solana_banner_hidden";
    private static final String MAIN_STOCKS_BANNER_HIDDEN = "main_stocks_banner_hidden";
    private static final String ACCOUNT_STOCKS_BANNER_HIDDEN = "account_stocks_banner_hidden";
    private static final String ACCOUNT_STOCKS_TAB_SEEN = "account_stocks_tab_seen";
    /**
     * The address is lowercased before being appended, so each account has one flag whatever its
     * letter case.
     */
    private static final String PREFIX_ACCOUNT_STOCKS_SEASON11 = "account_stocks_season11_";
    private static final String NON_US_PERSON = "non_us_person";
    private static final String TRADE_HOLD_WIDGET_HIDDEN = "trade_hold_widget_hidden";
    private static final String TRADE_HOLD_BANNER_DISABLED = "trade_hold_banner_disabled";
    private static final String TRADE_HOLD_INTRO_AUTO_SHOWN = "trade_hold_intro_auto_shown";
    private static final String TRADE_HOLD_REWARD_CLAIMED = "trade_hold_reward_claimed";
    private static final String TRADE_HOLD_START_OVER = "trade_hold_start_over";
    private static final String ENERGY_BANNER_HIDDEN = "energy_banner_hidden";
    private static final String ENERGY_BANNER_NFT_HIDDEN = "energy_banner_nft_hidden";
    private static final String ENERGY_RWA_BANNER_WEEK = "energy_rwa_banner_week";
    private static final String ENERGY_BANNER_REMAINDER = "energy_banner_remainder";
    private static final String ENERGY_NOTIFICATION_REMINDER = "energy_notification_reminder";
    private static final String ENERGY_NOTIFICATION_ONE_TIME = "energy_notification_one_time";
    private static final String ENERGY_HIDDEN_USER_REWARDS = "energy_hidden_user_rewards";
    private static final String CLAIMING_ENERGY_REWARD = "claiming_energy_reward";
    private static final String DARK_ENERGY_INTRO_SHOWN = "dark_energy_intro_shown";
    private static final String DARK_ENERGY_SHADER_LAB = "dark_energy_shader_lab";
    private static final String EMAIL_FOR_DELIVERY = "email_for_delivery";
    private static final String EMAIL_DELIVERED = "email_delivered";
    private static final String DEBUG_ENVIRONMENT_TYPE = "debug_environment_type";
    private static final String DEBUG_APP_UPDATE_OVERRIDE = "debug_app_update_override";
    private static final String DEBUG_COUNTRY = "debug_country";
    private static final String DEBUG_RWA_RESTRICTED = "debug_rwa_restricted";
    private static final String DEBUG_TRADE_HOLD_STATE = "debug_trade_hold_state";
    private static final String DEBUG_TRADE_HOLD_BUDGET = "debug_trade_hold_budget";
    private static final String DEBUG_WALLET_BALANCE = "debug_wallet_balance";
    private static final String ENERGY_MOCK_ENABLED = "energy_mock_enabled";
    private static final String STAKED_PROVISION_EMULATING = "staked_provision_emulating";
    private static final String STAKED_TRANSACTION_DISABLED = "staked_transaction_disabled";

    /** The force-backup dialog comes back after this long. */
    private static final long BACKUP_DIALOG_INTERVAL = 24L * 60 * 60 * 1000;

    /**
     * The class keeps no fields of its own; everything lives in the store named above.
     */
    public MainPreferences(Context context) {
        super(context, PREFERENCES_NAME);
    }

    /**
     * Since all state sits in the store, clearing it resets every getter here to its default,
     * including the debug switches.
     */
    public void removeAllData() {
        clear();
    }

    // Keys and security

    public KeysStorageType getStorageType() {
        // The enum is saved by name; with no value stored the MEW name is read back.
        String name = getString(STORAGE_TYPE, KeysStorageType.MEW.name());
        // valueOf throws IllegalArgumentException for a name with no matching constant, such as
        // one no longer in the enum; MEW is returned then instead of failing.
        try {
            return KeysStorageType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return KeysStorageType.MEW;
        }
    }

    public void setStorageType(KeysStorageType type) {
        // Stores name(), so a null type throws here, and renaming an enum constant makes earlier
        // saved values read back as MEW.
        setString(STORAGE_TYPE, type.name());
    }

    public boolean isBiometryEnabled() {
        return getBoolean(BIOMETRY_ENABLED, false);
    }

    public void setBiometryEnabled(boolean enabled) {
        setBoolean(BIOMETRY_ENABLED, enabled);
    }

    public boolean isSecureModeEnabled() {
        // Secure mode is on until it is explicitly turned off.
        return getBoolean(SECURE_MODE_ENABLED, true);
    }

    public void setSecureModeEnabled(boolean enabled) {
        setBoolean(SECURE_MODE_ENABLED, enabled);
    }

    public int getAuthAttemptsCount() {
        return getInt(AUTH_ATTEMPTS_COUNT, 0);
    }

    public void incrementAuthAttemptsCount() {
        // Reads the count, 0 when unset, and stores it plus one, so 2 becomes 3.
        setInt(AUTH_ATTEMPTS_COUNT, getAuthAttemptsCount() + 1);
    }

    public void resetAuthAttemptsCount() {
        setInt(AUTH_ATTEMPTS_COUNT, 0);
    }

    public long getAuthFirstAttemptTime() {
        // 0 means no first attempt has been recorded.
        return getLong(AUTH_FIRST_ATTEMPT_TIME, 0L);
    }

    public void setAuthFirstAttemptTime(long time) {
        setLong(AUTH_FIRST_ATTEMPT_TIME, time);
    }

    public long getAuthTimerTime() {
        return getLong(AUTH_TIMER_TIME, 0L);
    }

    public void setAuthTimerTime(long time) {
        setLong(AUTH_TIMER_TIME, time);
    }

    // Identity and messaging

    public String getFcmToken() {
        // Null when the token was never set or was removed through setOrRemove.
        return getStringOrNull(FCM_TOKEN);
    }

    public void setFcmToken(String token) {
        // Null removes the key, so getFcmToken returns null again; the other nullable strings
        // below follow the same rule.
        setOrRemove(FCM_TOKEN, token);
    }

    public String getIntercomHash() {
        return getStringOrNull(INTERCOM_HASH);
    }

    public void setIntercomHash(String hash) {
        setOrRemove(INTERCOM_HASH, hash);
    }

    public String getIntercomUser() {
        return getStringOrNull(INTERCOM_USER);
    }

    public void setIntercomUser(String user) {
        setOrRemove(INTERCOM_USER, user);
    }

    public String getFirstAccountNaclPublicKey() {
        return getStringOrNull(FIRST_ACCOUNT_NACL_PUBLIC_KEY);
    }

    public void setFirstAccountNaclPublicKey(String key) {
        setOrRemove(FIRST_ACCOUNT_NACL_PUBLIC_KEY, key);
    }

    public String getSelectedAccountAddress() {
        return getStringOrNull(SELECTED_ACCOUNT_ADDRESS);
    }

    public void setSelectedAccountAddress(String address) {
        setOrRemove(SELECTED_ACCOUNT_ADDRESS, address);
    }

    public boolean isBalanceHidden() {
        return getBoolean(BALANCE_HIDDEN, false);
    }

    public void setBalanceHidden(boolean hidden) {
        setBoolean(BALANCE_HIDDEN, hidden);
    }

    // Crashes and rating

    public boolean wasAppCrashed() {
        return getBoolean(APP_CRASHED, false);
    }

    public void setAppCrashed(boolean crashed) {
        setBoolean(APP_CRASHED, crashed);
    }

    public String getAppCrashException() {
        return getStringOrNull(APP_CRASH_EXCEPTION);
    }

    public void setAppCrashException(String exception) {
        setOrRemove(APP_CRASH_EXCEPTION, exception);
    }

    public int getNoCrashSessionCount() {
        return getInt(NO_CRASH_SESSION_COUNT, 0);
    }

    public void setNoCrashSessionCount(int count) {
        setInt(NO_CRASH_SESSION_COUNT, count);
    }

    public int getRateStartsCount() {
        return getInt(RATE_STARTS_COUNT, 0);
    }

    public void setRateStartsCount(int count) {
        setInt(RATE_STARTS_COUNT, count);
    }

    public int getRaterAppVersion() {
        return getInt(RATER_APP_VERSION, 0);
    }

    public void setRaterAppVersion(int version) {
        setInt(RATER_APP_VERSION, version);
    }

    public int getRaterDisableId() {
        return getInt(RATER_DISABLE_ID, 0);
    }

    public void setRaterDisableId(int id) {
        setInt(RATER_DISABLE_ID, id);
    }

    public long getLoveMewShareSnackbarShowTime() {
        return getLong(LOVE_MEW_SHARE_SNACKBAR_TIME, 0L);
    }

    public void setLoveMewShareSnackbarShowTime(long time) {
        setLong(LOVE_MEW_SHARE_SNACKBAR_TIME, time);
    }

    public long getLoveMewSupportSnackbarShowTime() {
        return getLong(LOVE_MEW_SUPPORT_SNACKBAR_TIME, 0L);
    }

    public void setLoveMewSupportSnackbarShowTime(long time) {
        setLong(LOVE_MEW_SUPPORT_SNACKBAR_TIME, time);
    }

    // Dapps

    public long getDappRadarUpdateTime() {
        return getLong(DAPP_RADAR_UPDATE_TIME, 0L);
    }

    public void setDappRadarUpdateTime(long time) {
        setLong(DAPP_RADAR_UPDATE_TIME, time);
    }

    public String getRawDappDenyString() {
        return getStringOrNull(DAPP_DENY_LIST);
    }

    public void setRawDappDenyString(String value) {
        setOrRemove(DAPP_DENY_LIST, value);
    }

    public boolean wasDappDisclaimerShown(String host) {
        // The key is the prefix plus the host exactly as given, so two spellings of one host count
        // as two hosts.
        return getBoolean(PREFIX_DAPP_DISCLAIMER + host, false);
    }

    public void setDappDisclaimerShown(String host) {
        setBoolean(PREFIX_DAPP_DISCLAIMER + host, true);
    }

    public boolean wasDappCatalogDisclaimerShown() {
        return getBoolean(DAPP_CATALOG_DISCLAIMER, false);
    }

    public void setDappCatalogDisclaimerShown() {
        setBoolean(DAPP_CATALOG_DISCLAIMER, true);
    }

    public boolean shouldShowDappConnectWalletDialog() {
        // Negated: the dialog should show until setDappConnectWalletDialogShown stores true.
        return !getBoolean(DAPP_CONNECT_WALLET_DIALOG, false);
    }

    public void setDappConnectWalletDialogShown() {
        setBoolean(DAPP_CONNECT_WALLET_DIALOG, true);
    }

    /**
     * The Yearn flag can only be set here; no method in this class reads it.
     */
    public void setYearnDisclaimerShown() {
        setBoolean(YEARN_DISCLAIMER, true);
    }

    // Backup and guides

    public boolean shouldShowForceBackupDialog() {
        // Time since the last showing must exceed the interval strictly. With nothing stored the
        // start is 0, so the gap is the whole current epoch time and the first call returns true.
        // Shown at time T, a call at T plus 23 hours returns false and one at T plus 25 hours
        // returns true.
        return System.currentTimeMillis() - getLong(BACKUP_DIALOG_TIME, 0L) > BACKUP_DIALOG_INTERVAL;
    }

    public void setBackupDialogShown() {
        // Stamping the current time restarts the interval checked above.
        setLong(BACKUP_DIALOG_TIME, System.currentTimeMillis());
    }

    public boolean isGuideEnabled() {
        // The guide is on until turned off.
        return getBoolean(GUIDE_ENABLED, true);
    }

    public boolean getGuideEnabled() {
        // Same value as isGuideEnabled, under a second getter name.
        return isGuideEnabled();
    }

    public void setGuideEnabled(boolean enabled) {
        setBoolean(GUIDE_ENABLED, enabled);
    }

    /**
     * The guide banner shows once per version: true the first time a version asks, false after.
     */
    public boolean shouldShowGuideBanner(int version) {
        // Shows only for a version higher than any seen. Stored 3: asking for 3 or 2 gives false,
        // asking for 4 stores 4 and gives true, and asking for 4 again gives false. With the
        // default 0, version 0 or below never shows.
        if (getInt(GUIDE_BANNER_VERSION, 0) >= version) {
            return false;
        }
        // Written before returning, so a second call for the same version already sees it; this
        // getter has a side effect and each call counts as a showing.
        setInt(GUIDE_BANNER_VERSION, version);
        return true;
    }

    public boolean isGetBetterEnabled() {
        return getBoolean(GET_BETTER_ENABLED, true);
    }

    public void setGetBetterEnabled(boolean enabled) {
        setBoolean(GET_BETTER_ENABLED, enabled);
    }

    public boolean isNftAccountBannerEnabled() {
        return getBoolean(NFT_ACCOUNT_BANNER_ENABLED, true);
    }

    public void setNftAccountBannerEnabled(boolean enabled) {
        setBoolean(NFT_ACCOUNT_BANNER_ENABLED, enabled);
    }

    public boolean isNotificationPermissionRequested() {
        return getBoolean(NOTIFICATION_PERMISSION_REQUESTED, false);
    }

    public void setNotificationPermissionRequested(boolean requested) {
        setBoolean(NOTIFICATION_PERMISSION_REQUESTED, requested);
    }

    public boolean isZkSyncVisible() {
        return getBoolean(ZKSYNC_VISIBLE, false);
    }

    public void setZkSyncVisibility(boolean visible) {
        setBoolean(ZKSYNC_VISIBLE, visible);
    }

    public String getWalletChartPeriod() {
        // Null when no period has been chosen.
        return getStringOrNull(WALLET_CHART_PERIOD);
    }

    public void setWalletChartPeriod(String period) {
        // Goes through setString rather than setOrRemove, so null is not turned into a removal
        // here.
        setString(WALLET_CHART_PERIOD, period);
    }

    public boolean isMewCollectiblesExpanded() {
        // Collectibles start expanded.
        return getBoolean(COLLECTIBLES_EXPANDED, true);
    }

    public void setMewCollectiblesExpand(boolean expanded) {
        setBoolean(COLLECTIBLES_EXPANDED, expanded);
    }

    // Banners

    public boolean isCollectionBannerDismissed(String bannerId) {
        // One flag per banner id, false until that id is dismissed.
        return getBoolean(PREFIX_COLLECTION_BANNER + bannerId, false);
    }

    public void dismissCollectionBanner(String bannerId) {
        setBoolean(PREFIX_COLLECTION_BANNER + bannerId, true);
    }

    public boolean isAnnouncementShown(OverviewAnnouncement announcement) {
        // The announcement's id forms the key, so the announcement must not be null and equal ids
        // share one flag.
        return getBoolean(PREFIX_ANNOUNCEMENT + announcement.getId(), false);
    }

    public void setAnnouncementShown(OverviewAnnouncement announcement) {
        setBoolean(PREFIX_ANNOUNCEMENT + announcement.getId(), true);
    }

    public boolean isScamBannerDisabled() {
        return getBoolean(SCAM_BANNER_DISABLED, false);
    }

    public void setScamBannerDisabled() {
        // These banner flags are only ever set to true; nothing here clears them except
        // removeAllData.
        setBoolean(SCAM_BANNER_DISABLED, true);
    }

    public boolean isAnthropicBannerDisabled() {
        return getBoolean(ANTHROPIC_BANNER_DISABLED, false);
    }

    public void setAnthropicBannerDisabled() {
        setBoolean(ANTHROPIC_BANNER_DISABLED, true);
    }

    public boolean isSeason12BannerDisabled() {
        return getBoolean(SEASON12_BANNER_DISABLED, false);
    }

    public void setSeason12BannerDisabled() {
        setBoolean(SEASON12_BANNER_DISABLED, true);
    }

    public boolean isExtraIncomeBannerDisabled() {
        return getBoolean(EXTRA_INCOME_BANNER_DISABLED, false);
    }

    public void setExtraIncomeBannerDisabled() {
        setBoolean(EXTRA_INCOME_BANNER_DISABLED, true);
    }

    public boolean isExtraIncomeScreenShown() {
        return getBoolean(EXTRA_INCOME_SCREEN_SHOWN, false);
    }

    public void setExtraIncomeScreenShown() {
        setBoolean(EXTRA_INCOME_SCREEN_SHOWN, true);
    }

    public boolean isEarnYieldFirstCardDisabled() {
        return getBoolean(EARN_YIELD_FIRST_CARD_DISABLED, false);
    }

    public void setEarnYieldFirstCardDisabled() {
        setBoolean(EARN_YIELD_FIRST_CARD_DISABLED, true);
    }

    public boolean showTrySolanaBanner() {
        // Negated: the banner shows until hideTrySolanaBanner stores true.
        return !getBoolean(TRY_SOLANA_BANNER_HIDDEN, false);
    }

    public void hideTrySolanaBanner() {
        setBoolean(TRY_SOLANA_BANNER_HIDDEN, true);
    }

    public boolean showMainStocksBanner() {
        return !getBoolean(MAIN_STOCKS_BANNER_HIDDEN, false);
    }

    public void hideMainStocksBanner() {
        setBoolean(MAIN_STOCKS_BANNER_HIDDEN, true);
    }

    public boolean showAccountStocksBanner() {
        return !getBoolean(ACCOUNT_STOCKS_BANNER_HIDDEN, false);
    }

    public void hideAccountStocksBanner() {
        setBoolean(ACCOUNT_STOCKS_BANNER_HIDDEN, true);
    }

    public boolean isAccountStocksTabSeen() {
        return getBoolean(ACCOUNT_STOCKS_TAB_SEEN, false);
    }

    public void markAccountStocksTabSeen() {
        setBoolean(ACCOUNT_STOCKS_TAB_SEEN, true);
    }

    public boolean showAccountStocksBannerSeason11(String address) {
        // Locale.ROOT keeps the lowercasing free of locale rules such as the Turkish dotted and
        // dotless i, so the same address always gives the same key.
        return !getBoolean(PREFIX_ACCOUNT_STOCKS_SEASON11 + address.toLowerCase(java.util.Locale.ROOT), false);
    }

    public void setAccountStocksBannerSeason11(String address) {
        // Must lowercase exactly as the reader does, or the flag would be stored under a key never
        // read.
        setBoolean(PREFIX_ACCOUNT_STOCKS_SEASON11 + address.toLowerCase(java.util.Locale.ROOT), true);
    }

    public boolean isNonUsPerson() {
        // Can only be set to true; nothing here sets it back except removeAllData.
        return getBoolean(NON_US_PERSON, false);
    }

    public void setNonUsPerson() {
        setBoolean(NON_US_PERSON, true);
    }

    // Trade and hold

    public boolean showTradeHoldWidget() {
        // Negated; unlike the banners, hideTradeHoldWidget takes a value, so passing false shows
        // the widget again.
        return !getBoolean(TRADE_HOLD_WIDGET_HIDDEN, false);
    }

    public void hideTradeHoldWidget(boolean hidden) {
        setBoolean(TRADE_HOLD_WIDGET_HIDDEN, hidden);
    }

    public boolean isTradeHoldBannerDisabled() {
        return getBoolean(TRADE_HOLD_BANNER_DISABLED, false);
    }

    public void setTradeHoldBannerDisabled() {
        setBoolean(TRADE_HOLD_BANNER_DISABLED, true);
    }

    public boolean isTradeHoldIntroAutoShown() {
        return getBoolean(TRADE_HOLD_INTRO_AUTO_SHOWN, false);
    }

    public void setTradeHoldIntroAutoShown() {
        setBoolean(TRADE_HOLD_INTRO_AUTO_SHOWN, true);
    }

    public boolean isTradeHoldRewardClaimed() {
        return getBoolean(TRADE_HOLD_REWARD_CLAIMED, false);
    }

    public boolean getTradeHoldRewardClaimed() {
        // Same value as isTradeHoldRewardClaimed, under a second getter name.
        return isTradeHoldRewardClaimed();
    }

    public void setTradeHoldRewardClaimed(boolean claimed) {
        setBoolean(TRADE_HOLD_REWARD_CLAIMED, claimed);
    }

    public String getTradeHoldStartOver() {
        return getStringOrNull(TRADE_HOLD_START_OVER);
    }

    public void setTradeHoldStartOver(String uuid) {
        // Null removes the stored value, leaving no start-over id.
        setOrRemove(TRADE_HOLD_START_OVER, uuid);
    }

    // Energy

    public boolean showEnergyBanner() {
        return !getBoolean(ENERGY_BANNER_HIDDEN, false);
    }

    public void hideEnergyBanner() {
        setBoolean(ENERGY_BANNER_HIDDEN, true);
    }

    public boolean showEnergyBannerNft() {
        return !getBoolean(ENERGY_BANNER_NFT_HIDDEN, false);
    }

    public void hideEnergyBannerNft() {
        setBoolean(ENERGY_BANNER_NFT_HIDDEN, true);
    }

    /** The RWA energy banner stays hidden for the rest of the week it was closed in. */
    public boolean showEnergyRwaBanner(int weekNumber) {
        // Only the last hidden week is kept. Hidden in week 12: asking for 12 gives false, asking
        // for 13 gives true. The default -1 lets any week other than -1 show.
        return getInt(ENERGY_RWA_BANNER_WEEK, -1) != weekNumber;
    }

    public void hideEnergyRwaBanner(int weekNumber) {
        // Overwrites the previous week, so hiding in week 13 makes week 12 show again.
        setInt(ENERGY_RWA_BANNER_WEEK, weekNumber);
    }

    public boolean isEnergyBannerRemainder() {
        // Reminders are on until turned off.
        return getBoolean(ENERGY_BANNER_REMAINDER, true);
    }

    public boolean getEnergyBannerRemainder() {
        return isEnergyBannerRemainder();
    }

    public void setEnergyBannerRemainder(boolean remind) {
        setBoolean(ENERGY_BANNER_REMAINDER, remind);
    }

    public boolean isEnergyNotificationReminder() {
        return getBoolean(ENERGY_NOTIFICATION_REMINDER, true);
    }

    public boolean getEnergyNotificationReminder() {
        return isEnergyNotificationReminder();
    }

    public void setEnergyNotificationReminder(boolean remind) {
        setBoolean(ENERGY_NOTIFICATION_REMINDER, remind);
    }

    public boolean wasEnergyNotificationOneTime() {
        return getBoolean(ENERGY_NOTIFICATION_ONE_TIME, false);
    }

    public void setEnergyNotificationOneTime() {
        setBoolean(ENERGY_NOTIFICATION_ONE_TIME, true);
    }

    public Set<String> getEnergyHiddenUserRewards() {
        // Saved as one comma-joined string, so a value containing a comma would read back as two
        // entries.
        String raw = getStringOrNull(ENERGY_HIDDEN_USER_REWARDS);
        if (raw == null || raw.isEmpty()) {
            // Missing or empty text gives an immutable empty set, so callers must not add to it.
            return Collections.emptySet();
        }
        // LinkedHashSet keeps the stored order and merges duplicates.
        return new LinkedHashSet<>(java.util.Arrays.asList(raw.split(",")));
    }

    public void saveEnergyHiddenUserRewards(String uuid) {
        // Copied into a new set because the empty set above can't be changed. Stored "a,b": adding
        // "a" writes "a,b" again, adding "c" writes "a,b,c".
        Set<String> values = new LinkedHashSet<>(getEnergyHiddenUserRewards());
        values.add(uuid);
        setString(ENERGY_HIDDEN_USER_REWARDS, android.text.TextUtils.join(",", values));
    }

    /**
     * Rewards being claimed, by uuid, with the time until which the claim counts as running.
     * Expired entries are dropped on read.
     */
    public JSONObject getClaimingEnergyReward() {
        // Built fresh, so callers get a pruned copy and changing it doesn't touch the store.
        JSONObject result = new JSONObject();
        String raw = getStringOrNull(CLAIMING_ENERGY_REWARD);
        if (raw == null) {
            return result;
        }
        try {
            JSONObject stored = new JSONObject(raw);
            // Read once, so every entry is compared against the same instant.
            long now = System.currentTimeMillis();
            Iterator<String> keys = stored.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optLong gives 0 for a value that isn't a number, so such entries count as
                // expired and are dropped.
                long until = stored.optLong(key, 0L);
                // Strictly later than now: an entry expiring at exactly now is dropped.
                if (until > now) {
                    result.put(key, until);
                }
            }
        } catch (JSONException e) {
            // Text that isn't valid JSON is deleted, and the empty result is returned.
            removeString(CLAIMING_ENERGY_REWARD);
        }
        return result;
    }

    public void saveClaimingEnergyReward(String uuid, long duration) {
        // Starts from the pruned map, so each save also removes expired entries from the store.
        JSONObject claims = getClaimingEnergyReward();
        try {
            // With now at 1,000,000 ms and duration 60,000 the entry holds 1,060,000, and it
            // counts as running until then. Saving the same uuid again replaces its earlier time.
            claims.put(uuid, System.currentTimeMillis() + duration);
        } catch (JSONException e) {
            // If put rejects the entry nothing is written, and the stored map keeps its previous
            // text.
            return;
        }
        // The whole map is rewritten as one JSON string.
        setString(CLAIMING_ENERGY_REWARD, claims.toString());
    }

    public boolean isDarkEnergyIntroShown() {
        return getBoolean(DARK_ENERGY_INTRO_SHOWN, false);
    }

    public void setDarkEnergyIntroShown(boolean shown) {
        setBoolean(DARK_ENERGY_INTRO_SHOWN, shown);
    }

    public String getDarkEnergyShaderLab() {
        // Null when nothing is saved.
        return getStringOrNull(DARK_ENERGY_SHADER_LAB);
    }

    public void setDarkEnergyShaderLab(String json) {
        // Null removes the saved JSON.
        setOrRemove(DARK_ENERGY_SHADER_LAB, json);
    }

    // E-mail delivery

    public String getEmailForDelivery() {
        return getStringOrNull(EMAIL_FOR_DELIVERY);
    }

    public boolean isEmailDelivered() {
        return getBoolean(EMAIL_DELIVERED, false);
    }

    /** The saved e-mail while it is not delivered yet, else null. */
    public String getPendingEmail() {
        // The delivered flag wins: after markEmailDelivered this returns null even though the
        // address is still stored.
        return isEmailDelivered() ? null : getEmailForDelivery();
    }

    public void saveEmailForDelivery(String email) {
        // The address is saved first and the flag then reset, so a new address always counts as
        // pending, even right after an earlier one was delivered.
        setString(EMAIL_FOR_DELIVERY, email);
        setBoolean(EMAIL_DELIVERED, false);
    }

    public void markEmailDelivered() {
        // Keeps the address; only getPendingEmail stops returning it.
        setBoolean(EMAIL_DELIVERED, true);
    }

    // Debug switches

    public MewEnvironment.Type getDebugEnvironmentType() {
        // Saved by enum name; with nothing stored PRODUCTION is read back.
        String name = getString(DEBUG_ENVIRONMENT_TYPE, MewEnvironment.Type.PRODUCTION.name());
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, and PRODUCTION is
            // returned then.
            return MewEnvironment.Type.valueOf(name);
        } catch (IllegalArgumentException e) {
            return MewEnvironment.Type.PRODUCTION;
        }
    }

    public void setDebugEnvironmentType(MewEnvironment.Type type) {
        setString(DEBUG_ENVIRONMENT_TYPE, type.name());
    }

    public String getDebugAppUpdateOverride() {
        // These debug strings read back as an empty string, not null, when unset.
        return getString(DEBUG_APP_UPDATE_OVERRIDE, "");
    }

    public void setDebugAppUpdateOverride(String value) {
        setString(DEBUG_APP_UPDATE_OVERRIDE, value);
    }

    public String getDebugCountry() {
        return getString(DEBUG_COUNTRY, "");
    }

    public void setDebugCountry(String country) {
        setString(DEBUG_COUNTRY, country);
    }

    public String getDebugRwaRestricted() {
        return getString(DEBUG_RWA_RESTRICTED, "");
    }

    public void setDebugRwaRestricted(String value) {
        setString(DEBUG_RWA_RESTRICTED, value);
    }

    public String getDebugTradeHoldState() {
        return getString(DEBUG_TRADE_HOLD_STATE, "");
    }

    public void setDebugTradeHoldState(String state) {
        setString(DEBUG_TRADE_HOLD_STATE, state);
    }

    public boolean isDebugTradeHoldBudgetAvailable() {
        // Budget counts as available until switched off.
        return getBoolean(DEBUG_TRADE_HOLD_BUDGET, true);
    }

    public void setDebugTradeHoldBudgetAvailable(boolean available) {
        setBoolean(DEBUG_TRADE_HOLD_BUDGET, available);
    }

    public float getDebugWalletBalance() {
        // 0 when no balance has been set.
        return getFloat(DEBUG_WALLET_BALANCE, 0f);
    }

    public void setDebugWalletBalance(float balance) {
        setFloat(DEBUG_WALLET_BALANCE, balance);
    }

    public boolean isEnergyMockEnabled() {
        return getBoolean(ENERGY_MOCK_ENABLED, false);
    }

    public void setEnergyMockEnabled(boolean enabled) {
        setBoolean(ENERGY_MOCK_ENABLED, enabled);
    }

    public boolean isStakedProvisionEmulating() {
        return getBoolean(STAKED_PROVISION_EMULATING, false);
    }

    public void setStakedProvisionEmulating(boolean emulating) {
        setBoolean(STAKED_PROVISION_EMULATING, emulating);
    }

    public boolean isStakedTransactionDisabled() {
        return getBoolean(STAKED_TRANSACTION_DISABLED, false);
    }

    public void setStakedTransactionDisabled(boolean disabled) {
        setBoolean(STAKED_TRANSACTION_DISABLED, disabled);
    }

    /**
     * Used by the nullable string setters: null deletes the key so getStringOrNull reads null
     * again, and any other value, empty included, is stored as given.
     */
    private void setOrRemove(String key, String value) {
        if (value == null) {
            removeString(key);
        } else {
            setString(key, value);
        }
    }
}
