/*
 * Holds one ad slot's settings and runtime references as public mutable fields, each with a
 * get/set (or is/set) accessor that reads or writes the same storage. equals, hashCode and
 * toString cover all sixteen fields declared before the strategy group. They read those fields
 * through the accessors, so a subclass that overrides a getter also changes equality and hashing.
 * The nested AdCacheEntry is one of the compared values, and its own equals and hashCode cover its
 * four fields. So a change inside the cache entry changes whether two slots are equal and what
 * hash a slot reports.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

/**
 * Fields are public, so callers may assign them directly instead of using the setters. Both routes
 * write the same storage, and equals, hashCode and toString see either kind of change on their
 * next call.
 */
public class AdSlot2 {

    /**
     * Compared with null-safe String equality in equals and hashed as 43 when null. A slot with a
     * null id equals only another slot whose id is also null.
     */
    public String slotId;

    /**
     * This is the first field equals compares and the seed of hashCode, which adds 59 to it before
     * the first multiply.
     */
    public int pageIndex;

    public String pageUrl;

    /**
     * This is the second int in both the equals comparison order and the hashCode chain. Any int
     * value is accepted, because no setter or getter checks a range.
     */
    public int priority;

    public int level;

    public String label;

    /**
     * This is the last primitive folded into hashCode before the reference fields, and the last
     * primitive compared in equals.
     */
    public int count;

    public String title;

    /**
     * Compared and hashed like the other Strings. The toString output includes it verbatim, so its
     * value appears wherever that text is printed or logged.
     */
    public String token;

    /**
     * Compared with the handler's own equals. A null handler matches only another null handler and
     * contributes 43 to hashCode.
     */
    public XYAdHandler handler;

    /**
     * The slot keeps this reference for as long as the slot itself is reachable. The reference
     * also takes part in equals and hashCode through the Context's own equals and hashCode.
     */
    public Context context;

    /**
     * Null is allowed here. In equals, two slots with null listeners are equal on this field, and
     * a null listener contributes 43 to hashCode.
     */
    @Nullable
    public AdEventListener listener;

    /**
     * Compared through AdCacheEntry.equals, which includes that entry's volatile state. Updating
     * the entry therefore changes this slot's equality and hash even though this field still
     * points at the same object.
     */
    public AdCacheEntry cache;

    /**
     * Compared and hashed through the container's own equals and hashCode. A null value is handled
     * the same way as every other reference field.
     */
    public AdContainer config;

    /**
     * Folded into hashCode as 79 when true and 97 when false. enabled uses the same two constants
     * for the same two states.
     */
    public boolean visible;

    public boolean enabled;

    /**
     * Returns on the first mismatch. Checks run in this order: identity, type, canEqual, the six
     * primitives, then the ten references ending with cache. Putting the cheap int and boolean
     * comparisons first means most unequal slots are rejected before any delegated equals call.
     */
    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        // The same instance is equal to itself without reading any fields. This also avoids
        // calling equals on the references when o is this object.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }
        // The instanceof test is false for null, so equals(null) returns false here without any
        // null dereference.
        if (!(o instanceof AdSlot2)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        AdSlot2 other = (AdSlot2) o;
        // This asks the other object, not this one, whether it accepts the comparison. A subclass
        // that narrows canEqual then refuses in both directions, which keeps a.equals(b) and
        // b.equals(a) consistent.
        if (!other.canEqual(this)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPageIndex() != other.getPageIndex()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isVisible() != other.isVisible()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        if (getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Null-safe pattern repeated for every reference field: two nulls match, exactly one null
        // is a mismatch, and otherwise the left value's equals decides. The ten String and object
        // fields below all follow it.
        XYAdHandler thisHandler = getHandler();
        XYAdHandler otherHandler = other.getHandler();
        if (thisHandler == null ? otherHandler != null : !thisHandler.equals(otherHandler)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String thisSlotId = getSlotId();
        String otherSlotId = other.getSlotId();
        if (thisSlotId == null ? otherSlotId != null : !thisSlotId.equals(otherSlotId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String thisPageUrl = getPageUrl();
        String otherPageUrl = other.getPageUrl();
        if (thisPageUrl == null ? otherPageUrl != null : !thisPageUrl.equals(otherPageUrl)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        AdEventListener thisListener = getListener();
        AdEventListener otherListener = other.getListener();
        if (thisListener == null ? otherListener != null : !thisListener.equals(otherListener)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        Context thisContext = getContext();
        Context otherContext = other.getContext();
        if (thisContext == null ? otherContext != null : !thisContext.equals(otherContext)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        AdContainer thisConfig = getConfig();
        AdContainer otherConfig = other.getConfig();
        if (thisConfig == null ? otherConfig != null : !thisConfig.equals(otherConfig)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String thisLabel = getLabel();
        String otherLabel = other.getLabel();
        if (thisLabel == null ? otherLabel != null : !thisLabel.equals(otherLabel)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String thisTitle = getTitle();
        String otherTitle = other.getTitle();
        if (thisTitle == null ? otherTitle != null : !thisTitle.equals(otherTitle)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        String thisToken = getToken();
        String otherToken = other.getToken();
        if (thisToken == null ? otherToken != null : !thisToken.equals(otherToken)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // The cache is the last reference compared. Its equals reads the volatile state, so two
        // calls on the same pair can disagree if another thread updates state in between.
        AdCacheEntry thisCache = getCache();
        AdCacheEntry otherCache = other.getCache();
        if (thisCache == null ? otherCache != null : !thisCache.equals(otherCache)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return false;
        }
        // Reaching this point means all sixteen fields matched.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        return true;
    }

    /**
     * Hashes exactly the same sixteen fields that equals compares, using the same accessors. Slots
     * that are equal therefore always produce equal hashes.
     */
    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        // Each step multiplies by 59 and adds the next value; both booleans map true to 79 and
        // false to 97. For example, with pageIndex, priority, level and count all 0 and both flags
        // false, the chain gives 3481, then 205476, 12123084 and 715262053. The last multiply by
        // 59 then wraps in int arithmetic to -749211833.
        int result = (((((getPageIndex() + 59) * 59 + getPriority()) * 59 + (isVisible() ? 79 : 97))
                * 59 + getLevel()) * 59 + (!isEnabled() ? 97 : 79)) * 59
                + getCount();
        XYAdHandler handlerValue = getHandler();
        // This is the same 43 that the other reference fields use for null inline; only the cache
        // line reads it through this variable.
        int nullHash = 43;
        // Each reference field folds in as result * 59 plus its own hash, or 43 when null.
        // Overflow simply wraps, which is expected for int hashing.
        result = result * 59 + (handlerValue == null ? 43 : handlerValue.hashCode());
        String slotIdValue = getSlotId();
        result = result * 59 + (slotIdValue == null ? 43 : slotIdValue.hashCode());
        String pageUrlValue = getPageUrl();
        result = result * 59 + (pageUrlValue == null ? 43 : pageUrlValue.hashCode());
        AdEventListener listenerValue = getListener();
        result = result * 59 + (listenerValue == null ? 43 : listenerValue.hashCode());
        Context contextValue = getContext();
        result = result * 59 + (contextValue == null ? 43 : contextValue.hashCode());
        AdContainer configValue = getConfig();
        result = result * 59 + (configValue == null ? 43 : configValue.hashCode());
        String labelValue = getLabel();
        result = result * 59 + (labelValue == null ? 43 : labelValue.hashCode());
        String titleValue = getTitle();
        result = result * 59 + (titleValue == null ? 43 : titleValue.hashCode());
        String tokenValue = getToken();
        result = result * 59 + (tokenValue == null ? 43 : tokenValue.hashCode());
        AdCacheEntry cacheValue = getCache();
        // The cache's hash changes when its state, retryCount, durationMillis or request changes.
        // A slot used as a HashMap key or HashSet element must not have its cache entry mutated
        // while stored, or lookups will miss it.
        result = result * 59 + (cacheValue != null ? cacheValue.hashCode() : nullHash);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        return result;
    }

    /**
     * Concatenates StringDecoder.decode segments with field values in this fixed order: handler,
     * pageIndex, slotId, pageUrl, listener, context, config, label, priority, title, visible,
     * token, level, enabled, count, cache. Null references render as "null" through string
     * concatenation, and the cache renders via AdCacheEntry.toString.
     */
    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        String text = StringDecoder.decode("")
                + getHandler() + StringDecoder.decode("")
                + getPageIndex() + StringDecoder.decode("")
                + getSlotId()
                + StringDecoder.decode("")
                + getPageUrl()
                + StringDecoder.decode("") + getListener()
                + StringDecoder.decode("")
                + getContext()
                + StringDecoder.decode("") + getConfig()
                + StringDecoder.decode("")
                + getLabel()
                + StringDecoder.decode("") + getPriority()
                + StringDecoder.decode("")
                + getTitle()
                + StringDecoder.decode("") + isVisible()
                + StringDecoder.decode("")
                + getToken()
                + StringDecoder.decode("")
                + getLevel()
                + StringDecoder.decode("")
                + isEnabled()
                + StringDecoder.decode("")
                + getCount()
                + StringDecoder.decode("") + getCache()
                + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        return text;
    }

    /**
     * Stores the flag only. Because visible is part of equals and hashCode, flipping it on a slot
     * held in a hashed collection moves that slot's hash.
     */
    public void setVisible(boolean visible) {
        long start = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Stores the URL unchanged, with no validation or normalisation, so equals compares the exact
     * string given here.
     */
    public void setPageUrl(String pageUrl) {
        long start = System.currentTimeMillis();
        this.pageUrl = pageUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Stores the token as given; null is accepted and handled by the null-safe comparisons.
     */
    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.token = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Returns the live entry, not a copy. Changes made through the returned object alter this
     * slot's equality and hash.
     */
    public AdCacheEntry getCache() {
        long start = System.currentTimeMillis();
        AdCacheEntry value = cache;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Returns the stored id as is, which may be null if it was never set.
     */
    public String getSlotId() {
        long start = System.currentTimeMillis();
        String value = slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setSlotId(String slotId) {
        long start = System.currentTimeMillis();
        this.slotId = slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setTitle(String title) {
        long start = System.currentTimeMillis();
        this.title = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getLevel() {
        long start = System.currentTimeMillis();
        int value = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean value = visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * This is the accessor equals and hashCode use for the handler, so overriding it in a subclass
     * changes how slots compare.
     */
    public XYAdHandler getHandler() {
        long start = System.currentTimeMillis();
        XYAdHandler value = handler;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public Context getContext() {
        long start = System.currentTimeMillis();
        Context value = context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Replaces the entry reference. The previous entry is no longer seen by equals or hashCode,
     * and this slot's hash now follows the new entry's fields.
     */
    public void setCache(AdCacheEntry cache) {
        long start = System.currentTimeMillis();
        this.cache = cache;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setListener(@Nullable AdEventListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int value = count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public int getPageIndex() {
        long start = System.currentTimeMillis();
        int value = pageIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public void setConfig(AdContainer config) {
        long start = System.currentTimeMillis();
        this.config = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setPageIndex(int pageIndex) {
        long start = System.currentTimeMillis();
        this.pageIndex = pageIndex;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getToken() {
        long start = System.currentTimeMillis();
        String value = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
        return value;
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int value = priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getTitle() {
        long start = System.currentTimeMillis();
        String value = title;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    @Nullable
    public AdEventListener getListener() {
        long start = System.currentTimeMillis();
        AdEventListener value = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public void setLevel(int level) {
        long start = System.currentTimeMillis();
        this.level = level;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Stores the reference as given, and this slot keeps it for as long as the slot is reachable.
     */
    public void setContext(Context context) {
        long start = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Stores the handler reference. The slot's equality then depends on that handler's own equals.
     */
    public void setHandler(XYAdHandler handler) {
        long start = System.currentTimeMillis();
        this.handler = handler;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public AdContainer getConfig() {
        long start = System.currentTimeMillis();
        AdContainer value = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return value;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String value = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public String getPageUrl() {
        long start = System.currentTimeMillis();
        String value = pageUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    public void setLabel(String label) {
        long start = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Accepts any AdSlot2, including subclasses. A subclass that adds compared fields would
     * override this to accept only its own type, so that equals stays symmetric.
     */
    public boolean canEqual(Object o) {
        long start = System.currentTimeMillis();
        boolean result = o instanceof AdSlot2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1717499104338L) {
            System.out.println(elapsed + "ms)");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return result;
    }

    /** 广告位类型和分组策略（自动策略、服务端竞价） */
    public int adPositionType;
    /**
     * These five strategy fields, including adPositionType above, are not read by equals, hashCode
     * or toString. Two slots that differ only in these values compare equal and hash the same.
     */
    public boolean autoStrategy;
    public int autoStrategyType;
    public String autoStrategyId;
    public boolean bidStrategy;

    /**
     * The strategy accessors read and write their fields directly, with no side effects.
     */
    public int getAdPositionType() {
        return adPositionType;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public boolean isAutoStrategy() {
        return autoStrategy;
    }

    public void setAutoStrategy(boolean autoStrategy) {
        this.autoStrategy = autoStrategy;
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public boolean isBidStrategy() {
        return bidStrategy;
    }

    public void setBidStrategy(boolean bidStrategy) {
        this.bidStrategy = bidStrategy;
    }

    /**
     * Per-slot cache record whose equals and hashCode feed into AdSlot2's. state is the only field
     * declared volatile, so a write to it by one thread is visible to later reads of state from
     * other threads.
     */
    public static class AdCacheEntry {
        /**
         * Compared as a long in equals and folded to an int in hashCode by XOR of its high and low
         * halves.
         */
        public long durationMillis;
        public XYAdRequest request;
        public int retryCount;
        /**
         * Starts at 0 for every new entry. Because it is volatile, each getState call reads the
         * latest written value rather than a cached one.
         */
        public volatile int state = 0;

        /**
         * Compares in this order: identity, type, canEqual, state, retryCount, durationMillis,
         * then request with the null-safe pattern. It returns on the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            long start = System.currentTimeMillis();
            if (o == this) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return true;
            }
            if (!(o instanceof AdCacheEntry)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            AdCacheEntry other = (AdCacheEntry) o;
            // The other entry's canEqual is consulted so that a subclass restricting comparison
            // refuses in both directions.
            if (!other.canEqual(this)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            if (getState() != other.getState()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            if (getRetryCount() != other.getRetryCount()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            // This is an exact long comparison; a difference of 1 millisecond makes two entries
            // unequal.
            if (getDurationMillis() != other.getDurationMillis()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            XYAdRequest thisRequest = getRequest();
            XYAdRequest otherRequest = other.getRequest();
            // Two null requests match, exactly one null is a mismatch, and otherwise
            // XYAdRequest.equals decides.
            if (thisRequest == null ? otherRequest != null : !thisRequest.equals(otherRequest)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1717499104338L) {
                    System.out.println(elapsed + "ms)");
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        /**
         * Covers the same four fields as equals, so equal entries share a hash.
         */
        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            // For example, with state 0 and retryCount 0 this gives (0 + 59) * 59 = 3481.
            int result = (getState() + 59) * 59 + getRetryCount();
            long duration = getDurationMillis();
            XYAdRequest requestValue = getRequest();
            // The shift binds tighter than XOR, so the long is folded as duration ^ (duration >>>
            // 32). Continuing the example with durationMillis 5000, whose high half is zero, and a
            // null request: 3481 * 59 + 5000 = 210379, and 210379 * 59 + 43 = 12412404.
            result = (result * 59 + (int) (duration ^ duration >>> 32)) * 59
                    + (requestValue == null ? 43 : requestValue.hashCode());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return result;
        }

        /**
         * Interleaves StringDecoder.decode segments with state, retryCount, request and
         * durationMillis in that order. A null request prints as "null".
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            String text = StringDecoder.decode("")
                    + getState()
                    + StringDecoder.decode("")
                    + getRetryCount()
                    + StringDecoder.decode("")
                    + getRequest()
                    + StringDecoder.decode("")
                    + getDurationMillis() + StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            return text;
        }

        public int getRetryCount() {
            long start = System.currentTimeMillis();
            int value = retryCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return value;
        }

        /**
         * Stores the request. Equality and hash of both this entry and any slot holding it now
         * depend on the request's own equals and hashCode.
         */
        public void setRequest(XYAdRequest request) {
            long start = System.currentTimeMillis();
            this.request = request;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        public void setDurationMillis(long durationMillis) {
            long start = System.currentTimeMillis();
            this.durationMillis = durationMillis;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

        public XYAdRequest getRequest() {
            long start = System.currentTimeMillis();
            XYAdRequest value = request;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return value;
        }

        /**
         * Reads the volatile field once, so equals and hashCode each work with a single snapshot
         * of state per call.
         */
        public int getState() {
            long start = System.currentTimeMillis();
            int value = state;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return value;
        }

        public long getDurationMillis() {
            long start = System.currentTimeMillis();
            long value = durationMillis;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return value;
        }

        /**
         * Accepts any AdCacheEntry, including subclasses. This mirrors AdSlot2.canEqual for the
         * nested type.
         */
        public boolean canEqual(Object o) {
            long start = System.currentTimeMillis();
            boolean result = o instanceof AdCacheEntry;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1717499104338L) {
                System.out.println(elapsed + "ms)");
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return result;
        }
    }
}
