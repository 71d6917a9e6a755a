/*
 * Contract for the watch link. It covers connecting and disconnecting, starting and stopping
 * heart-rate tracking and streaming the rates, and fire-button availability. The vote flow starts
 * a vote, selects or sets one, and streams variants, votes and the finished signal. It also
 * reports the app connection state and takes a provider service.
 */
package app.gear.integration

import app.gear.event.NullGearEvent
import app.model.data.Result
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor
import biz.i20.fire_android.feature.samsunggearintegration.ProviderService
import io.reactivex.Observable

interface GearIntegration {

    fun connect()

    fun disconnect()

    fun observeHeartRate(): Observable<Int>

    fun startHeartRateTracking()

    fun stopHeartRateTracking()

    fun observeFireAvailability(): Observable<Boolean>

    fun observeVoteVariant(): Observable<Int>

    fun selectVoteVariant(variantId: Int)

    fun startVote()

    fun observeVotes(): Observable<VotesInteractor.VoteData>

    fun setProviderService(providerService: ProviderService)

    /**
     * Vote events arrive wrapped in Result, with NullGearEvent as the payload type.
     */
    fun observeVoteEvents(): Observable<Result<NullGearEvent>>

    fun observeAppConnected(): Observable<Boolean>

    fun setVote(vote: VotesInteractor.VoteData)

    fun observeVoteFinished() : Observable<Boolean>

}
