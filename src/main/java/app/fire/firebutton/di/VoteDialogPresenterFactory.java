/*
 * Holds one static method that builds a VoteDialogPresenter from a VotesInteractor, a
 * VoiceVotingInteractor and a GearIntegration via FireButtonModule2.provideVoteDialogPresenter. It
 * throws NullPointerException if the module returns null.
 */
package app.fire.firebutton.di;

import app.feature.vote.di.VoiceVotingInteractor;
import app.gear.integration.GearIntegration;
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor;
import biz.i20.fire_android.feature.firebutton.vote.VoteDialogPresenter;
import dagger.internal.Preconditions;

public final class VoteDialogPresenterFactory {
  /**
   * No providers or fields are kept, so every call needs the module and all three inputs already
   * resolved.
   */
  public static VoteDialogPresenter provideVoteDialogPresenter(FireButtonModule2 instance,
      VotesInteractor interactor, VoiceVotingInteractor voiceVotingInteractor,
      GearIntegration gearIntegration) {
    return Preconditions.checkNotNull(
        instance.provideVoteDialogPresenter(interactor, voiceVotingInteractor, gearIntegration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
