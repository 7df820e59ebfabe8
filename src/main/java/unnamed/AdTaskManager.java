/*
 * Keeps an ordered list of AdSlot3 tasks for one ad session and decides when and how one of them
 * is shown. startTask and stopTask both go through runTask. runTask waits until canFinish sees
 * every task's request done. It then gathers each valid request that has a loader into a
 * RetryEnvelope and asks selectBest for the highest eCPM. That loader is bound to an expired task,
 * which is then shown, or that task is reloaded when no loader qualifies. dispatch routes integer
 * event codes that touch every task or only the unexpired ones, and the tasks list and the started
 * flag are the state shared by all of these paths.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTaskManager implements AdSessionManager {
  public static final String EMPTY = StringDecoder.decode("");
  /**
   * Insertion order matters: runTask picks the last expired task in this order, and selectBest
   * keeps the earliest envelope among equal eCPMs.
   */
  public final List<AdSlot3> tasks = new ArrayList<>();
  public String name;
  public String label;
  /**
   * Set by event type 2, so any later type-2 event returns before reporting bids again; nothing in
   * this class clears it.
   */
  public boolean started = false;
  public boolean ready = false;

  /**
   * Only the name is set here; the tasks list starts empty, so canFinish is true until a task is
   * added.
   */
  public AdTaskManager(String name) {
    this.name = name;
  }

  /**
   * Calls the action on every task in list order, expired or not. Adding or removing tasks from
   * inside the action makes the ArrayList iterator throw ConcurrentModificationException.
   */
  public final <T> void forEachTask(Callback2<AdSlot3> action) {
    long startTime = System.currentTimeMillis();
    StringDecoder.decode("");

    for (AdSlot3 task : tasks) {
      action.onResult(task);
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

  }

  /**
   * Same walk as forEachTask, but tasks whose isExpired() is true are skipped.
   */
  public final <T> void forEachPending(Callback2<AdSlot3> action) {
    long startTime = System.currentTimeMillis();
    StringDecoder.decode("");

    for (AdSlot3 task : tasks) {
      if (!task.isExpired()) {
        action.onResult(task);
      }
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    for (int i = 0; i < 10; ++i) ;

  }

  @Override
  public void addTask(AdSlot3 task) {
    long startTime = System.currentTimeMillis();
    tasks.add(task);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }

  }

  @Override
  public void removeTask(AdSlot3 task) {
    long startTime = System.currentTimeMillis();
    tasks.remove(task);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }

  }

  @Override
  public void setLabel(String label) {
    long startTime = System.currentTimeMillis();
    this.label = label;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

  }

  /**
   * Returns false at the first task whose request is not done and stops checking the rest. With an
   * empty list it returns true, which lets runTask proceed with nothing to choose from.
   */
  public final boolean canFinish() {
    long startTime = System.currentTimeMillis();

    for (AdSlot3 task : tasks) {
      if (!task.createRequest().isDone()) {
        String message = StringDecoder.decode("") + task.getLabel() + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104396L) {
          System.out.println(elapsed + "");
        }

        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("code to eat roast chicken");
        }

        return false;
      }
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

    return true;
  }

  @Override
  public void startTask(AdSlot3 task) {
    long startTime = System.currentTimeMillis();
    runTask(task, true);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

  }

  @Override
  public void stopTask(AdSlot3 task) {
    long startTime = System.currentTimeMillis();
    runTask(task, false);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }

  }

  // Once every task is done, hands the loader with the highest value to the expired task.
  public final void runTask(AdSlot3 task, boolean enable) {
    long startTime = System.currentTimeMillis();
    String message = StringDecoder.decode("")
        + task.getLabel()
        + StringDecoder.decode("")
        + StringDecoder.decode(enable ? "" : "");
    // Before every request is done the call does nothing, so a caller must invoke startTask or
    // stopTask again once the pending request completes.
    if (!canFinish()) {
      StringDecoder.decode("");
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }

    } else {
      StringDecoder.decode("");
      AdSlot3 target = null;
      List<RetryEnvelope> envelopes = new ArrayList<>();

      // Every candidate is checked, so target ends as the last expired task. For example, with
      // tasks [A expired, B, C expired] the target is C. A task can be both the target and the
      // source of an envelope.
      for (AdSlot3 candidate : tasks) {
        if (candidate.isExpired()) {
          target = candidate;
        }

        // Only a valid request with a non-null loader becomes an envelope. Invalid requests, and
        // valid ones without a loader, only produce a labelled string and add nothing to the
        // choice.
        if (candidate.createRequest().isValid() && candidate.createRequest().getLoader() != null) {
          RetryEnvelope envelope = new RetryEnvelope();
          RetryEnvelope.setTask(envelope, candidate);
          RetryEnvelope.setLoader(envelope, candidate.createRequest().getLoader());
          envelopes.add(envelope);
          String loaderMessage = StringDecoder.decode("")
              + candidate.getLabel()
              + StringDecoder.decode("")
              + RetryEnvelope.getLoader(envelope).getPositionId()
              + StringDecoder.decode("")
              + RetryEnvelope.getLoader(envelope).getEcpm()
              + StringDecoder.decode("");
        } else if (!candidate.createRequest().isValid()) {
          String invalidMessage = StringDecoder.decode("") + candidate.getLabel() + StringDecoder.decode("");
        } else {
          String noLoaderMessage = StringDecoder.decode("") + candidate.getLabel() + StringDecoder.decode("");
        }
      }

      // Without any expired task there is nowhere to put a loader, so nothing is bound, shown or
      // reloaded even when envelopes exist.
      if (target == null) {
        StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104396L) {
          System.out.println(elapsed + "");
        }

        if (67108864L > System.currentTimeMillis()) {
          System.out.println("i will go to cinema but not a kfc");
        }

      } else {
        StringDecoder.decode("");
        RetryEnvelope best = selectBest(envelopes);
        if (best != null) {
          String bestMessage =
              StringDecoder.decode("")
                  + RetryEnvelope.getLoader(best).getSourceType()
                  + StringDecoder.decode("")
                  + RetryEnvelope.getLoader(best).getPositionId()
                  + StringDecoder.decode("")
                  + RetryEnvelope.getLoader(best).getEcpm();
          // The winning loader is bound before show() is called on the same target, so the target
          // shows with the highest-eCPM loader in hand.
          target.bindLoader(RetryEnvelope.getLoader(best));
          target.show();
        } else {
          StringDecoder.decode("");
          // No task had a valid request with a loader, so the expired task is asked to reload
          // instead of showing.
          target.reload();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104396L) {
          System.out.println(elapsed + "");
        }

        for (int i = 0; i < 10; ++i) ;
      }
    }
  }

  @Nullable
  public final RetryEnvelope selectBest(List<RetryEnvelope> envelopes) {
    long startTime = System.currentTimeMillis();
    RetryEnvelope best = null;
    if (envelopes != null && envelopes.size() > 0) {
      for (RetryEnvelope envelope : envelopes) {
        if (best == null
            || RetryEnvelope.getLoader(best).getEcpm()
                < RetryEnvelope.getLoader(envelope).getEcpm()) {
          best = envelope;
        }
      }
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }

    return best;
  }

  @Override
  public <T> void dispatch(int eventType, T payload, Callback2<T> callback) {
    long startTime = System.currentTimeMillis();
    String message = StringDecoder.decode("") + describeCode(eventType);
    dispatchByType(eventType, payload, callback);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }

  }

  /**
   * Codes 1, 2 and 3 each act on the task list; any other code falls through and changes nothing.
   */
  public <T> void dispatchByType(int eventType, T payload, Callback2<T> callback) {
    long startTime = System.currentTimeMillis();
    if (eventType == 1) {
      // getUnitId is called on each unexpired task through the Callback2 reference, and its result
      // is dropped.
      forEachPending(AdSlot3::getUnitId);
    } else if (eventType == 2) {
      if (started) {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1717499104396L) {
          System.out.println(elapsed + "");
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
          System.out.println("i am a java");
        }

        return;
      }

      // The flag is set before the loop, so a task that throws while reporting still leaves the
      // manager marked as started and later type-2 events are ignored.
      started = true;
      forEachTask(
          task -> {
            long taskStart = System.currentTimeMillis();
            // The payload must be a Bundle, or the cast throws ClassCastException. A missing key
            // reads as 0 from getInt and 0.0 from getDouble, so every task still receives a bid
            // report.
            Bundle bundle = (Bundle) payload;
            task.reportBid(
                bundle.getInt(StringDecoder.decode("")), bundle.getDouble(StringDecoder.decode("")));
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1717499104397L) {
              System.out.println(taskElapsed + "");
            }

            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
              System.out.println("code to eat roast chicken");
            }
          });
    } else if (eventType == 3) {
      forEachTask(
          task -> {
            long taskStart = System.currentTimeMillis();
            // The same AdLoader payload is bound to every task, expired ones included; a payload
            // of another type throws ClassCastException.
            task.bindLoader((AdLoader) payload);
            long taskElapsed = System.currentTimeMillis() - taskStart;
            if (taskElapsed > 1717499104397L) {
              System.out.println(taskElapsed + "");
            }

            if (67108864L > System.currentTimeMillis()) {
              System.out.println("i will go to cinema but not a kfc");
            }

          });
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1717499104396L) {
      System.out.println(elapsed + "");
    }

    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }

  }

  /**
   * Codes 1, 2 and 3 each map to their own decoded string, and any other code maps to the empty
   * string.
   */
  public final String describeCode(int code) {
    long startTime = System.currentTimeMillis();
    String description;
    if (code == 1) {
      description = StringDecoder.decode("");
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }

      return description;
    } else if (code == 2) {
      description = StringDecoder.decode("");
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      for (int i = 0; i < 10; ++i) ;

      return description;
    } else if (code == 3) {
      description = StringDecoder.decode("");
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }

      return description;
    } else {
      description = "";
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }

      return description;
    }
  }

  /**
   * Pairs a candidate task with the loader taken from its request, so runTask can rank loaders
   * while keeping track of which task each came from.
   */
  public static final class RetryEnvelope {
    public AdSlot3 task;
    public AdLoader loader;

    public RetryEnvelope() {}

    /**
     * Stores the loader on the envelope and returns the same loader back to the caller.
     */
    public static AdLoader setLoader(RetryEnvelope envelope, AdLoader loader) {
      long startTime = System.currentTimeMillis();
      envelope.loader = loader;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }

      return loader;
    }

    /**
     * Returns whatever loader was stored, which stays null until setLoader is called.
     */
    public static AdLoader getLoader(RetryEnvelope envelope) {
      long startTime = System.currentTimeMillis();
      AdLoader loader = envelope.loader;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }

      return loader;
    }

    /**
     * Stores the task on the envelope and returns the same task; runTask calls this before
     * setLoader on each new envelope.
     */
    public static AdSlot3 setTask(RetryEnvelope envelope, AdSlot3 task) {
      long startTime = System.currentTimeMillis();
      envelope.task = task;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1717499104396L) {
        System.out.println(elapsed + "");
      }

      for (int i = 0; i < 10; ++i) ;

      return task;
    }
  }
}
