/*
 * Keeps a sliding window of weighted float samples whose total weight is capped at maxWeight, and
 * answers weighted percentile queries. All samples live in one list that is re-sorted only when
 * needed. It is sorted by insertion index before adds, so the oldest sample is at the front for
 * eviction, and by value before queries. sortOrder records the current order (-1 unknown, 0 by
 * value, 1 by index), so repeated calls of the same kind skip sorting. Up to five evicted Sample
 * objects are kept in a pool and reused.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PercentileTracker {
   
   public static final Comparator<Sample> indexComparator = (a, b) -> {
      return a.index - b.index;
   };
   
   public static final Comparator<Sample> valueComparator = (a, b) -> {
      return Float.compare(a.value, b.value);
   };
   
   public static class Sample {
      public int index;
      
      public int weight;
      
      public float value;

      public Sample() {
      }
   }

   public final int maxWeight;
   
   public final Sample[] pool;
   
   public final ArrayList<Sample> samples;
   
   public int sortOrder;
   
   public int totalWeight;
   
   public int nextIndex;
   
   public int poolCount;

    public PercentileTracker(int maxWeight) {
      this.maxWeight = maxWeight;
      this.pool = new Sample[5];
      this.samples = new ArrayList<>();
      this.sortOrder = -1;
   }

   /**
    * Walks the samples by value and adds up weights until the sum reaches percentile times
    * totalWeight. Example: values 1, 2 and 3 with weight 1 each give a target of 1.5. The sums are
    * 1, then 2, so the result is 2.
    */
   public float getPercentile(float percentile) {
      this.sortByValue();
      float targetWeight = percentile * this.totalWeight;
      int cumulativeWeight = 0;
      

      for(int i = 0; i < this.samples.size(); ++i) {
         Sample sample = this.samples.get(i);
         cumulativeWeight += sample.weight;
         if (cumulativeWeight >= targetWeight) {
            return sample.value;
         }
      }

      // Reached only when no running sum reaches the target: an empty list gives NaN, and a
      // percentile above 1 gives the largest value.
      return this.samples.isEmpty() ? Float.NaN : this.samples.get(this.samples.size() - 1).value;

   }
   
   /**
    * The pool and poolCount are left as they are, and cleared samples are not added to the pool.
    */
   public void reset() {
      this.samples.clear();
      this.sortOrder = -1;
      this.nextIndex = 0;
      this.totalWeight = 0;
   }
   
   public final void sortByValue() {
      if (this.sortOrder != 0) {
         Collections.sort(this.samples, valueComparator);
         this.sortOrder = 0;
      }

   }
   
   public final void sortByIndex() {
      if (this.sortOrder != 1) {
         Collections.sort(this.samples, indexComparator);
         this.sortOrder = 1;
      }

   }
   
   public void addSample(int weight, float value) {
      this.sortByIndex();
      Sample sample;
      if (this.poolCount > 0) {
         Sample[] pooled = this.pool;
         int last = this.poolCount - 1;
         this.poolCount = last;
         sample = pooled[last];
      } else {
         sample = new Sample();
      }

      sample.index = this.nextIndex++;
      sample.weight = weight;
      sample.value = value;
      this.samples.add(sample);
      this.totalWeight += weight;

      // Trims the oldest weight until the total equals maxWeight. Example: maxWeight 10 and total
      // 8, then adding weight 5 gives 13. The oldest sample (weight 2) is removed, leaving 11. The
      // next oldest loses 1, leaving exactly 10.
      while(this.totalWeight > this.maxWeight) {
         int excessWeight = this.totalWeight - this.maxWeight;
         Sample oldestSample = this.samples.get(0);
         if (oldestSample.weight <= excessWeight) {
            this.totalWeight -= oldestSample.weight;
            this.samples.remove(0);
            // The pool holds at most five samples; further evicted ones are simply dropped.
            if (this.poolCount < 5) {
               this.pool[this.poolCount++] = oldestSample;
            }
         } else {
            oldestSample.weight -= excessWeight;
            this.totalWeight -= excessWeight;
         }
      }

   }
   
}
