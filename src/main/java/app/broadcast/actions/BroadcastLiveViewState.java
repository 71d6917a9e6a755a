/*
 * Queues and forwards the live-broadcast presenter's calls to its ActionBinding views. Each method
 * wraps its arguments in a command and hands it to the queue with beforeApply. It then calls the
 * same method on every attached view and ends with afterApply. Each command's strategy decides
 * what is replayed when a view attaches later, so a call made while no view is attached is not
 * lost. A new method must keep this order.
 */
package app.broadcast.actions;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class BroadcastLiveViewState extends MvpViewState<ActionBinding> implements ActionBinding
{
   public class ShowButtonOverlayCommand extends ViewCommand<ActionBinding>
   {
      public final boolean visible;

      public ShowButtonOverlayCommand(boolean visible)
      {
         // The second argument picks the strategy class that decides how this command is kept in
         // the queue; commands sharing AddToEndStrategy are handled differently from those using OneExecutionStateStrategy.
         super("showButtonOverlay", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
         this.visible = visible;
      }

      @Override
      public void apply(ActionBinding viewPager2)
      {
         viewPager2.showButtonOverlay(visible);
      }
   }

   @Override
   public void showButtonOverlay(boolean visible)
   {
      ShowButtonOverlayCommand showButtonOverlayCommand = new ShowButtonOverlayCommand(visible);
      // beforeApply comes first so the command is queued even if the loop never runs.
      // AddToEndStrategy appends every call, so showButtonOverlay(true) then (false) queues both,
      // and a newly attached view replays true, then false.
      mViewCommands.beforeApply(showButtonOverlayCommand);
      // With no attached view, return before afterApply; the queued command is applied when a view
      // attaches.
      if (mViews == null || mViews.isEmpty())
      {
         return;
      }
      for (ActionBinding viewPager : mViews)
      {
         viewPager.showButtonOverlay(visible);
      }

      // afterApply runs only after every attached view has applied the command.
      mViewCommands.afterApply(showButtonOverlayCommand);
   }

   public class HideSoftKeyboardCommand extends ViewCommand<ActionBinding>
   {
      public HideSoftKeyboardCommand()
      {
         // Uses OneExecutionStateStrategy like the comment-success and vibration commands, unlike the title and overlay
         // commands, which use AddToEndStrategy.
         super("hideSoftKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActionBinding viewPager2)
      {
         viewPager2.hideSoftKeyboard();
      }
   }

   @Override
   public void hideSoftKeyboard()
   {
      HideSoftKeyboardCommand hideSoftKeyboardCommand = new HideSoftKeyboardCommand();
      // OneExecutionStateStrategy drops the command in afterApply, so attached views hide the
      // keyboard once. With none attached, the early return leaves it queued until a view
      // attaches.
      mViewCommands.beforeApply(hideSoftKeyboardCommand);
      if (mViews == null || mViews.isEmpty())
      {
         return;
      }
      for (ActionBinding viewPager : mViews)
      {
         viewPager.hideSoftKeyboard();
      }

      mViewCommands.afterApply(hideSoftKeyboardCommand);
   }

   public class ShowSendCommentSuccessCommand extends ViewCommand<ActionBinding>
   {
      public ShowSendCommentSuccessCommand()
      {
         super("showSendCommentSuccess", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActionBinding viewPager2)
      {
         viewPager2.showSendCommentSuccess();
      }
   }

   @Override
   public void showSendCommentSuccess()
   {
      ShowSendCommentSuccessCommand showSendCommentSuccessCommand = new ShowSendCommentSuccessCommand();
      // Same one-shot pattern: a success sent while no view is attached is shown once, on the next
      // attach.
      mViewCommands.beforeApply(showSendCommentSuccessCommand);
      if (mViews == null || mViews.isEmpty())
      {
         return;
      }
      for (ActionBinding viewPager : mViews)
      {
         viewPager.showSendCommentSuccess();
      }

      mViewCommands.afterApply(showSendCommentSuccessCommand);
   }

   public class VibrateOnFireCommand extends ViewCommand<ActionBinding>
   {
      public VibrateOnFireCommand()
      {
         super("vibrateOnFire", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      }

      @Override
      public void apply(ActionBinding viewPager2)
      {
         viewPager2.vibrateOnFire();
      }
   }

   @Override
   public void vibrateOnFire()
   {
      VibrateOnFireCommand vibrateOnFireCommand = new VibrateOnFireCommand();
      // Vibration is one-shot here too: queued first, then removed by afterApply once the attached
      // views have run it.
      mViewCommands.beforeApply(vibrateOnFireCommand);
      if (mViews == null || mViews.isEmpty())
      {
         return;
      }
      for (ActionBinding viewPager : mViews)
      {
         viewPager.vibrateOnFire();
      }

      mViewCommands.afterApply(vibrateOnFireCommand);
   }

   public class SetBroadcastTitleCommand extends ViewCommand<ActionBinding>
   {
      public final String title;

      public SetBroadcastTitleCommand(String title)
      {
         super("setBroadcastTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
         this.title = title;
      }

      @Override
      public void apply(ActionBinding viewPager2)
      {
         viewPager2.setBroadcastTitle(title);
      }
   }

   @Override
   public void setBroadcastTitle(String title)
   {
      SetBroadcastTitleCommand setBroadcastTitleCommand = new SetBroadcastTitleCommand(title);
      // AddToEndStrategy keeps every call, so three title changes made while detached are all
      // replayed in order, and the last one decides the final text.
      mViewCommands.beforeApply(setBroadcastTitleCommand);
      if (mViews == null || mViews.isEmpty())
      {
         return;
      }
      for (ActionBinding viewPager : mViews)
      {
         viewPager.setBroadcastTitle(title);
      }

      mViewCommands.afterApply(setBroadcastTitleCommand);
   }

   public class SetTitleCommand extends ViewCommand<ActionBinding>
   {
      public final int title;

      public SetTitleCommand(int title)
      {
         super("setTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
         this.title = title;
      }

      @Override
      public void apply(ActionBinding viewPager2)
      {
         viewPager2.setTitle(title);
      }
   }

   @Override
   public void setTitle(int resId)
   {
      // The int is kept in the command so that a replay passes the same value the first call did.
      SetTitleCommand setTitleCommand = new SetTitleCommand(resId);
      mViewCommands.beforeApply(setTitleCommand);
      if (mViews == null || mViews.isEmpty())
      {
         return;
      }
      for (ActionBinding viewPager : mViews)
      {
         viewPager.setTitle(resId);
      }

      mViewCommands.afterApply(setTitleCommand);
   }
}
