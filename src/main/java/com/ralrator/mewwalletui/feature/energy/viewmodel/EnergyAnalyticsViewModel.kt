/*
 * Builds analytics events in which the first parameter is always the current blockchain symbol
 * under "chain", followed by event-specific key/value pairs. Each helper turns a null optional
 * argument into a null pair rather than a pair holding null, then hands all pairs to the inherited
 * submitEvent. Keys come from the Property enum, so the reported names are defined in one place.
 */
package com.ralrator.mewwalletui.feature.energy.viewmodel

import android.app.Application
import com.ralrator.mewwalletbl.data.AnalyticsEvent
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.exchange.viewmodel.AnalyticsViewModel

open class EnergyAnalyticsViewModel(application: Application) : AnalyticsViewModel(application) {

    /**
     * Sends only the chain pair, for events that carry no other data.
     */
    fun submitEvent(eventId: AnalyticsEvent.Id) {
        submitEvent(eventId, getBlockchainPair())
    }

    fun submitEventAgnosticId(eventId: AnalyticsEvent.Id, agnosticId: String?) {
        val baseParams = getBlockchainPair()
        // The let yields null when agnosticId is null, so no key is paired with a null value; for
        // example "x" becomes "agnostic_id" to "x".
        val agnosticIdParameter = agnosticId?.let { Property.AGNOSTIC_ID.field to agnosticId }
        submitEvent(
            eventId,
            baseParams,
            agnosticIdParameter
        )
    }

    /**
     * The from and to ids are checked independently, so either one can be present without the
     * other.
     */
    fun submitEventAgnosticId(eventId: AnalyticsEvent.Id, fromAgnosticId: String?, toAgnosticId: String?) {
        val baseParams = getBlockchainPair()
        val fromAgnosticIdParameter = fromAgnosticId?.let { Property.FROM_AGNOSTIC_ID.field to fromAgnosticId }
        val toAgnosticIdParameter = toAgnosticId?.let { Property.TO_AGNOSTIC_ID.field to toAgnosticId }
        submitEvent(
            eventId,
            baseParams,
            fromAgnosticIdParameter,
            toAgnosticIdParameter
        )
    }

    /**
     * Duration stays a Double and is not converted to a string, so the pairs passed along do not
     * all have String values.
     */
    fun submitEventItemId(eventId: AnalyticsEvent.Id, itemId: String?, agnosticId: String? = null, duration: Double? = null) {
        val baseParams = getBlockchainPair()
        val itemIdParameter = itemId?.let { Property.ITEM_ID.field to itemId }
        val agnosticIdParameter = agnosticId?.let { Property.AGNOSTIC_ID.field to agnosticId }
        val durationParameter = duration?.let { Property.DURATION.field to duration }
        submitEvent(
            eventId,
            baseParams,
            itemIdParameter,
            agnosticIdParameter,
            durationParameter,
        )
    }

    /**
     * rewardId is required and is always sent, while review is sent as a Boolean under the key
     * "in_review" only when it is non-null.
     */
    fun submitEventRewardId(eventId: AnalyticsEvent.Id, rewardId: String,
        itemId: String? = null, review: Boolean? = null) {
        val baseParams = getBlockchainPair()
        val rewardIdParameter = Property.REWARD_ID.field to rewardId
        val itemIdParameter = itemId?.let { Property.ITEM_ID.field to itemId }
        val reviewParameter = review?.let { Property.REVIEW.field to review }
        submitEvent(
            eventId,
            baseParams,
            rewardIdParameter,
            itemIdParameter,
            reviewParameter
        )
    }

    /**
     * from is always sent; activity is added only when it is given.
     */
    fun submitEventShare(eventId: AnalyticsEvent.Id, from: String, activity: String? = null) {
        val baseParams = getBlockchainPair()
        val fromParameter = Property.FROM.field to from
        val activityParameter = activity?.let { Property.ACTIVITY.field to activity }
        submitEvent(
            eventId,
            baseParams,
            fromParameter,
            activityParameter
        )
    }

    /**
     * Unlike the other helpers, the switch state is never optional, so every switch event carries
     * "isOn".
     */
    fun submitEventSwitch(eventId: AnalyticsEvent.Id, isOn: Boolean) {
        submitEvent(eventId, getBlockchainPair(), Property.IS_ON.field to isOn)
    }

    /**
     * The preference is read on each call, so events report the chain selected at the time of
     * submission, not when the view model was created.
     */
    private fun getBlockchainPair(): Pair<String, String> {
        return Property.CHAIN.field to Preferences.persistent.getBlockchain().symbol
    }

    /**
     * The field strings are the keys that appear in events; changing one renames that key in every
     * event built here.
     */
    enum class Property(val field: String) {
        CHAIN("chain"),
        IS_ON("isOn"),
        REWARD_ID("reward_id"),
        ITEM_ID("item_id"),
        FROM("from"),
        ACTIVITY("activity"),
        AGNOSTIC_ID("agnostic_id"),
        FROM_AGNOSTIC_ID("from_agnostic_id"),
        TO_AGNOSTIC_ID("to_agnostic_id"),
        DURATION("duration"),
        REVIEW("in_review"),
    }
}
