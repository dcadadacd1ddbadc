/*
 * Stores app settings in the preference file named "persistent" through the BasePreferences
 * accessors, each setting under its own string key. Enum settings are saved by constant name and
 * read back through enumOrDefault, so a missing or unknown name gives the getter's default. Lists
 * of purchased icons and validator indexes are kept as one comma-joined string and parsed by
 * splitList and toIntList. Some getters also write: getDeviceId creates its id on the first call,
 * and shouldShowWhatsNewDialog records the version it was asked about. API request counters live
 * under prefixed keys, and deleteRequestCounts clears them by prefix.
 */
package com.ralrator.mewwalletbl.preference;

import android.content.Context;

import com.ralrator.mewwalletbl.data.ActivityAlias;
import com.ralrator.mewwalletbl.data.AppCurrency;
import com.ralrator.mewwalletbl.data.AppLanguage;
import com.ralrator.mewwalletbl.data.AppTheme;
import com.ralrator.mewwalletbl.data.Blockchain;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Settings that outlive the wallet: chain, currency, language, theme, app icon, device id,
 * survey and swap feedback state, API statistics. Removing the wallet leaves them in place.
 */
public class PersistentPreferences extends BasePreferences {
    /**
     * Store name passed to BasePreferences; changing it means settings saved under the old name
     * are no longer read.
     */
    private static final String PREFERENCES_NAME = "persistent";

    private static final String BLOCKCHAIN = "blockchain";
    private static final String APP_CURRENCY = "app_currency";
    private static final String APP_LANGUAGE = "app_language";
    private static final String APP_THEME = "app_theme";
    private static final String ACTIVITY_ALIAS = "activity_alias";
    private static final String PURCHASED_APP_ICONS = "purchased_app_icons";
    private static final String DEVICE_ID = "device_id";
    private static final String ENERGY_AUTH = "energy_auth";
    private static final String ENERGY_AUTH_MESSAGES = "energy_auth_messages";
    private static final String ENERGY_VIDEO_SOUND = "energy_video_sound";
    private static final String MANUAL_GAS_PRICE = "manual_gas_price";
    private static final String SURVEY_FINISHED = "survey_finished";
    private static final String SURVEY_DATE = "survey_date";
    private static final String SWAP_CHECK_BALANCE_DISABLED = "swap_check_balance_disabled";
    private static final String SWAP_DISCLAIMER_ACCEPTED = "swap_disclaimer_accepted";
    private static final String FAIL_SWAPS = "fail_swaps";
    private static final String WHATS_NEW_VERSION = "whats_new_version";
    private static final String SOLANA_RENT_EXEMPTION = "solana_rent_exemption";
    private static final String STAKING_EXIT_VALIDATORS = "staking_exit_validators";
    private static final String STAKING_UPGRADE_VALIDATORS = "staking_upgrade_validators";
    private static final String SWAP_CLOSE_QUESTION_TIME = "swap_close_question_time";
    private static final String SWAP_SUCCESS_QUESTION_TIME = "swap_success_question_time";
    private static final String SWAP_FAILURE_ID = "swap_failure_id";
    private static final String SWAP_SUCCESS_ID = "swap_success_id";
    /**
     * Any key that starts with either prefix counts as a request counter and is cleared by
     * deleteRequestCounts, so no other setting's key may start with them.
     */
    private static final String PREFIX_TOTAL_REQUESTS = "total_requests_";
    private static final String PREFIX_ERROR_REQUESTS = "error_requests_";

    /** Minimum balance of a Solana account, in lamports, until the node reports it. */
    private static final long DEFAULT_SOLANA_RENT_EXEMPTION = 890880L;

    public PersistentPreferences(Context context) {
        super(context, PREFERENCES_NAME);
    }

    public Blockchain getBlockchain() {
        return enumOrDefault(Blockchain.class, getStringOrNull(BLOCKCHAIN), Blockchain.ETHEREUM);
    }

    public void setBlockchain(Blockchain blockchain) {
        // Saved by constant name, so renaming a Blockchain constant makes values already stored
        // read back as ETHEREUM.
        setString(BLOCKCHAIN, blockchain.name());
    }

    public AppCurrency getAppCurrency() {
        return enumOrDefault(AppCurrency.class, getStringOrNull(APP_CURRENCY), AppCurrency.USD);
    }

    public void setAppCurrency(AppCurrency currency) {
        setString(APP_CURRENCY, currency.name());
    }

    /** Until the user picks one, the language follows the system's where the app offers it. */
    public AppLanguage getAppLanguage() {
        // The null default lets a missing or unrecognised stored name fall through to the system
        // language instead of a fixed constant.
        AppLanguage stored = enumOrDefault(AppLanguage.class, getStringOrNull(APP_LANGUAGE), null);
        if (stored != null) {
            return stored;
        }
        // Locale.getDefault() gives a code such as "de"; when fromCode gives null for it, English
        // is used.
        AppLanguage system = AppLanguage.fromCode(Locale.getDefault().getLanguage());
        return system != null ? system : AppLanguage.ENGLISH;
    }

    public void setAppLanguage(AppLanguage language) {
        setString(APP_LANGUAGE, language.name());
    }

    public AppTheme getAppTheme() {
        return enumOrDefault(AppTheme.class, getStringOrNull(APP_THEME), AppTheme.DEFAULT);
    }

    public void setAppTheme(AppTheme theme) {
        setString(APP_THEME, theme.name());
    }

    public ActivityAlias getActivityAlias() {
        return enumOrDefault(ActivityAlias.class, getStringOrNull(ACTIVITY_ALIAS), ActivityAlias.DEFAULT);
    }

    public void setActivityAlias(ActivityAlias alias) {
        setString(ACTIVITY_ALIAS, alias.name());
    }

    public Set<ActivityAlias> getPurchasedAppIcons() {
        Set<ActivityAlias> result = new LinkedHashSet<>();
        // Names that match no ActivityAlias constant are dropped rather than failing, e.g. stored
        // "DEFAULT,OLD" yields only DEFAULT when OLD is not a constant.
        for (String name : splitList(getStringOrNull(PURCHASED_APP_ICONS))) {
            ActivityAlias alias = enumOrDefault(ActivityAlias.class, name, null);
            if (alias != null) {
                result.add(alias);
            }
        }
        return result;
    }

    /** Adds an icon to the purchased ones. */
    public void setPurchasedAppIcon(ActivityAlias alias) {
        // A LinkedHashSet keeps purchase order and stores an icon only once if it is added twice.
        Set<String> names = new LinkedHashSet<>(splitList(getStringOrNull(PURCHASED_APP_ICONS)));
        names.add(alias.name());
        setString(PURCHASED_APP_ICONS, android.text.TextUtils.join(",", names));
    }

    /** A random id made on first use and kept for the install. */
    public synchronized String getDeviceId() {
        // synchronized makes concurrent first calls on this object share one generated id instead
        // of each saving its own.
        String id = getStringOrNull(DEVICE_ID);
        if (id == null) {
            id = UUID.randomUUID().toString();
            setString(DEVICE_ID, id);
        }
        return id;
    }

    public String getEnergyAuth() {
        return getStringOrNull(ENERGY_AUTH);
    }

    public void saveEnergyAuth(String value) {
        setString(ENERGY_AUTH, value);
    }

    public String getEnergyAuthMessages() {
        // Returns an empty string, not null, when nothing is saved, unlike getEnergyAuth.
        return getString(ENERGY_AUTH_MESSAGES, "");
    }

    public void saveEnergyAuthMessages(String value) {
        setString(ENERGY_AUTH_MESSAGES, value);
    }

    public float getEnergyVideoSound() {
        // 1 when the value was never set.
        return getFloat(ENERGY_VIDEO_SOUND, 1f);
    }

    public void setEnergyVideoSound(float volume) {
        setFloat(ENERGY_VIDEO_SOUND, volume);
    }

    public boolean isManualGasPriceEnabled() {
        return getBoolean(MANUAL_GAS_PRICE, false);
    }

    public void setManualGasPriceEnabled(boolean enabled) {
        setBoolean(MANUAL_GAS_PRICE, enabled);
    }

    public boolean isSurveyFinished() {
        return getBoolean(SURVEY_FINISHED, false);
    }

    public void setSurveyFinished() {
        setBoolean(SURVEY_FINISHED, true);
    }

    public boolean isSurveyShownToday() {
        // Compares yyyy-MM-dd strings, so an earlier date or no saved date gives false; the day
        // changes at midnight in the default time zone.
        return today().equals(getStringOrNull(SURVEY_DATE));
    }

    public void saveSurveyDate() {
        setString(SURVEY_DATE, today());
    }

    public boolean isSwapCheckBalanceDisabled() {
        return getBoolean(SWAP_CHECK_BALANCE_DISABLED, false);
    }

    public void setSwapCheckBalanceDisabled(boolean disabled) {
        setBoolean(SWAP_CHECK_BALANCE_DISABLED, disabled);
    }

    public boolean isSwapDisclaimerAccepted() {
        return getBoolean(SWAP_DISCLAIMER_ACCEPTED, false);
    }

    public void setSwapDisclaimerAccepted() {
        setBoolean(SWAP_DISCLAIMER_ACCEPTED, true);
    }

    public boolean shouldFailSwaps() {
        return getBoolean(FAIL_SWAPS, false);
    }

    public void setFailSwaps(boolean fail) {
        setBoolean(FAIL_SWAPS, fail);
    }

    /** True once for each newer version: the version is stored as seen when asked. */
    public boolean shouldShowWhatsNewDialog(int version) {
        // E.g. with 3 stored, asking for 4 saves 4 and returns true, then asking for 4 again or
        // for 2 returns false and writes nothing; with nothing stored the value reads as 0, so any
        // positive version shows once.
        if (getInt(WHATS_NEW_VERSION, 0) >= version) {
            return false;
        }
        setInt(WHATS_NEW_VERSION, version);
        return true;
    }

    public BigInteger getSolanaRentExemption() {
        String value = getStringOrNull(SOLANA_RENT_EXEMPTION);
        // Kept as a decimal string so the full BigInteger survives, and parsed back with new
        // BigInteger.
        return value != null ? new BigInteger(value) : BigInteger.valueOf(DEFAULT_SOLANA_RENT_EXEMPTION);
    }

    public void setSolanaRentExemption(BigInteger value) {
        setString(SOLANA_RENT_EXEMPTION, value.toString());
    }

    public List<Integer> getStakingExitValidators() {
        return toIntList(getStringOrNull(STAKING_EXIT_VALIDATORS));
    }

    /** Adds validators to the exited ones. */
    public void setStakingExitValidators(List<Integer> validators) {
        // Merging through a LinkedHashSet keeps earlier indexes first and drops duplicates, e.g.
        // stored 5,7 plus [7, 9] saves "5,7,9".
        Set<Integer> all = new LinkedHashSet<>(getStakingExitValidators());
        all.addAll(validators);
        setString(STAKING_EXIT_VALIDATORS, android.text.TextUtils.join(",", all));
    }

    public List<Integer> getStakingUpgradeValidators() {
        return toIntList(getStringOrNull(STAKING_UPGRADE_VALIDATORS));
    }

    public void setStakingUpgradeValidators(List<Integer> validators) {
        // Unlike setStakingExitValidators, this replaces the saved list and keeps any duplicates
        // as given.
        setString(STAKING_UPGRADE_VALIDATORS, android.text.TextUtils.join(",", validators));
    }

    public long getSwapCloseQuestionTime() {
        // 0 means the time was never saved.
        return getLong(SWAP_CLOSE_QUESTION_TIME, 0L);
    }

    public void saveSwapCloseQuestionTime(long time) {
        setLong(SWAP_CLOSE_QUESTION_TIME, time);
    }

    public void saveSwapCloseQuestionTime() {
        // Stamps the current time in milliseconds since the epoch.
        saveSwapCloseQuestionTime(System.currentTimeMillis());
    }

    public long getSwapSuccessQuestionTime() {
        return getLong(SWAP_SUCCESS_QUESTION_TIME, 0L);
    }

    public void saveSwapSuccessQuestionTime() {
        setLong(SWAP_SUCCESS_QUESTION_TIME, System.currentTimeMillis());
    }

    public String getSwapFailureId() {
        return getStringOrNull(SWAP_FAILURE_ID);
    }

    public void setSwapFailureId(String id) {
        setString(SWAP_FAILURE_ID, id);
    }

    public String getSwapSuccessId() {
        return getStringOrNull(SWAP_SUCCESS_ID);
    }

    public void setSwapSuccessId(String id) {
        setString(SWAP_SUCCESS_ID, id);
    }

    // API statistics, kept per client name

    public void incrementTotalRequestCount(String clientName) {
        // Reads, then writes the value plus one, e.g. a count of 4 for client "x" becomes 5 under
        // the key "total_requests_x"; a client never seen starts from 0.
        setInt(PREFIX_TOTAL_REQUESTS + clientName, getTotalRequestCount(clientName) + 1);
    }

    public void incrementErrorRequestCount(String clientName) {
        setInt(PREFIX_ERROR_REQUESTS + clientName, getErrorRequestCount(clientName) + 1);
    }

    public int getTotalRequestCount(String clientName) {
        return getInt(PREFIX_TOTAL_REQUESTS + clientName, 0);
    }

    public int getErrorRequestCount(String clientName) {
        return getInt(PREFIX_ERROR_REQUESTS + clientName, 0);
    }

    public void deleteRequestCounts() {
        // Walks every stored key and hands those under either counter prefix to removeInt, leaving
        // all other settings.
        for (String key : getAll().keySet()) {
            if (key.startsWith(PREFIX_TOTAL_REQUESTS) || key.startsWith(PREFIX_ERROR_REQUESTS)) {
                removeInt(key);
            }
        }
    }

    private static String today() {
        // A new formatter is made on each call, so none is shared between threads; Locale.US keeps
        // the digits ASCII in every app language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static List<String> splitList(String raw) {
        // Null and empty input both give an empty list.
        if (raw == null || raw.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (String part : raw.split(",")) {
            // Skips empty pieces, e.g. "A,,B" gives [A, B].
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }

    private static List<Integer> toIntList(String raw) {
        List<Integer> result = new ArrayList<>();
        for (String part : splitList(raw)) {
            try {
                // trim accepts spaces such as in "1, 2"; a piece that is not an int, such as "x"
                // or "99999999999", which overflows, is left out.
                result.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // skipped: not a validator index
            }
        }
        return result;
    }

    private static <T extends Enum<T>> T enumOrDefault(Class<T> type, String name, T defaultValue) {
        // Enum.valueOf needs the exact, case-sensitive constant name that the setters write with
        // name(); a null or unknown name gives defaultValue, which callers may pass as null.
        if (name == null) {
            return defaultValue;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
