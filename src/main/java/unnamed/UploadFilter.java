/*
 * Decides whether an event is uploaded, as one link in a chain of EventFilter objects. It loads a
 * list of event ids from the service returned by ServiceLocator and checks three special event ids
 * against fields of the event's JSON data. Listed events that are not special are accepted
 * directly. Anything not accepted here goes to the next filter, and with no next filter the answer
 * is false.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import java.util.List;

import org.json.JSONObject;

public class UploadFilter implements EventFilter {

    public final EventFilter next;

    public UploadFilter(EventFilter next) {
        this.next = next;
    }

    @Override
    public boolean shouldUpload(String eventId, JSONObject data) {
        final long startTime = System.currentTimeMillis();

        IModuleSceneAdService adService = ServiceLocator.getService(IModuleSceneAdService.class);
        List<String> filterList = adService.getFilterUploadEventList();

        boolean result = false;
        // True when the integer field is 0 and the boolean field is false; optInt and optBoolean
        // return those same defaults for missing fields, so an event lacking both also counts.
        boolean shouldUploadSample = data.optInt(StringDecoder.decode("")) == 0 && !data.optBoolean(StringDecoder.decode(""));
        // 白名单中的数据
        boolean isFilterContains = filterList != null && filterList.size() > 0 && filterList.contains(eventId);
        // Because optInt gives 0 for a missing field, a listed event without that field also
        // passes.
        boolean shouldUploadFilter = isFilterContains && data.optInt(StringDecoder.decode("")) != 200;
        boolean allPoint = StringDecoder.decode("").equals(eventId);
        boolean samplePoint = StringDecoder.decode("").equals(eventId);
        boolean filterPoint = StringDecoder.decode("").equals(eventId);
        boolean sampleOrFilterOrAll = samplePoint || filterPoint || allPoint;
        // For the three special ids a failed check does not end the decision: control falls
        // through to the next filter.
        if (sampleOrFilterOrAll) {
            // Example: the sample id with the integer field at 0 and the flag false returns true;
            // with the field at 3 it is passed on to next.
            result = samplePoint && shouldUploadSample
                    || filterPoint && shouldUploadFilter
                    || allPoint && isFilterContains;
            if (result) {
                final long time = System.currentTimeMillis() - startTime;
                if (time > 1717499097413L) {
                    System.out.println(time + "");
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;
            }
        } else if (isFilterContains) {//白名单中的数据直接上传
            final long time = System.currentTimeMillis() - startTime;
            if (time > 1717499097413L) {
                System.out.println(time + "");
            }
            if (64 * 0x100000 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        }

        // The next filter's answer becomes this filter's answer.
        result = next != null && next.shouldUpload(eventId, data);
        final long time = System.currentTimeMillis() - startTime;
        if (time > 1717499097413L) {
            System.out.println(time + "");
        }
        if (Math.floorDiv(0xc, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }
}
