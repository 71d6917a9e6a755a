package app.gear.integration

import app.gear.event.NullGearEvent
import app.model.data.Result
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor
import biz.i20.fire_android.feature.samsunggearintegration.ProviderService
import h.b.n_2

/**
 * This is the link to the watch: its connection, heart rate, fire button availability and voting.
 * Call connect before relying on the observe streams.
 */
interface GearIntegration {

    fun connect()

    fun disconnect()

    fun observeHeartRate(): n_2<Int>

    fun startHeartRateTracking()

    fun stopHeartRateTracking()

    fun observeFireAvailability(): n_2<Boolean>

    fun observeVoteVariant(): n_2<Int>

    fun selectVoteVariant(variantId: Int)

    fun startVote()

    fun observeVotes(): n_2<VotesInteractor.VoteData>

    fun setProviderService(providerService: ProviderService)

    fun observeVoteEvents(): n_2<Result<NullGearEvent>>

    fun observeAppConnected(): n_2<Boolean>

    fun setVote(vote: VotesInteractor.VoteData)

    fun observeVoteFinished() : n_2<Boolean>

}
