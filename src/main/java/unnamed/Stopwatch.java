/*
 * Measures elapsed time in nanoseconds from a Ticker, across any number of start/stop runs. start
 * records a tick, stop adds the time since then to accumulatedNanos, and readings taken while
 * running add the live interval. start and stop must alternate, and calling either twice in a row
 * fails the state check. toString scales the reading to the largest unit that fits.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Ticker;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.TimeUnit;

@GwtCompatible
public final class Stopwatch {
    public final Ticker ticker = Ticker.systemTicker();
    public boolean isRunning;
    public long accumulatedNanos;
    public long startTick;

    public static Stopwatch createUnstarted() {
        return new Stopwatch();
    }

    public static Stopwatch createStarted() {
        return new Stopwatch().start();
    }

    @CanIgnoreReturnValue
    public Stopwatch start() {
        Preconditions.checkState(!this.isRunning, "This stopwatch is already running.");
        this.isRunning = true;
        this.startTick = this.ticker.read();
        return this;
    }

    @CanIgnoreReturnValue
    public Stopwatch stop() {
        // The tick is read before the state check, so the stop time is taken before the
        // precondition runs.
        long tick = this.ticker.read();
        Preconditions.checkState(this.isRunning, "This stopwatch is already stopped.");
        this.isRunning = false;
        // Adding keeps earlier runs: stopped runs of 2 ms and then 3 ms total 5,000,000 nanos.
        this.accumulatedNanos += tick - this.startTick;
        return this;
    }

    public final long elapsedNanos() {
        // While running with startTick 100, a current tick of 400 and 50 accumulated, this returns
        // 350.
        return this.isRunning ? this.ticker.read() - this.startTick + this.accumulatedNanos : this.accumulatedNanos;
    }

    public long elapsed(TimeUnit unit) {
        // TimeUnit.convert truncates, so 1,999,999 nanos asked for in MILLISECONDS gives 1.
        return unit.convert(this.elapsedNanos(), TimeUnit.NANOSECONDS);
    }

    @Override
    public String toString() {
        long nanos = this.elapsedNanos();
        TimeUnit unit = chooseUnit(nanos);
        // Divides by the nanos in one chosen unit. For example, 1,500,000 nanos picks
        // MILLISECONDS, and 1,500,000 / 1,000,000 = 1.5, followed by the ms suffix.
        return NumberFormatter.format((double)nanos / (double)TimeUnit.NANOSECONDS.convert(1L, unit)) + " " + abbreviate(unit);
    }

    /**
     * Returns the largest unit in which the value is at least 1, and 0 nanos falls through to
     * NANOSECONDS.
     */
    public static TimeUnit chooseUnit(long nanos) {
        if (TimeUnit.DAYS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
            return TimeUnit.DAYS;
        } else if (TimeUnit.HOURS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
            return TimeUnit.HOURS;
        } else if (TimeUnit.MINUTES.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
            return TimeUnit.MINUTES;
        } else if (TimeUnit.SECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
            return TimeUnit.SECONDS;
        } else if (TimeUnit.MILLISECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0L) {
            return TimeUnit.MILLISECONDS;
        } else {
            return TimeUnit.MICROSECONDS.convert(nanos, TimeUnit.NANOSECONDS) > 0L ? TimeUnit.MICROSECONDS : TimeUnit.NANOSECONDS;
        }
    }

    public static String abbreviate(TimeUnit unit) {
        switch (unit) {
            case NANOSECONDS:
                return "ns";
            case MICROSECONDS:
                return "μs";
            case MILLISECONDS:
                return "ms";
            case SECONDS:
                return "s";
            case MINUTES:
                return "min";
            case HOURS:
                return "h";
            case DAYS:
                return "d";
            default:
                // Cannot be reached for TimeUnit's seven constants, all listed above.
                throw new AssertionError();
        }
    }
}
