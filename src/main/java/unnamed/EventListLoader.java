/*
 * Asks ApiService for one page of events for a map and, on success or failure alike, tells its
 * TargetView to update. It first checks that the loader has not been released, meaning context and
 * view are both still non-null. The lifecycle hooks resume, pause and destroy do nothing here. The
 * static accessors let the anonymous response callback reach the view field and the release state.
 */
package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

import org.json.JSONObject;

public class EventListLoader extends BaseLoader<TargetView> {

    public EventListLoader(Context context, TargetView targetView) {
        super(context, targetView);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void loadEvents(int page, int size, int mapid) {

        // Skips the request entirely once the loader is released.
        if (isReleased()) {
            return;
        }

        ApiService.fetchEvents(page, size, mapid, new IResponse<JSONObject>() {
            @Override
            public void onFailure(String code, String msg) {
                StringDecoder.decode("Z1FUUF55XFNXXQ==");
                // The check is repeated inside the callback because the response arrives later,
                // when context or view may already have been cleared.
                if (isReleased()) {
                    return;
                }
                // A failure still refreshes the view, and getTargetView and getView both return
                // the same view field.
                TargetView targetView = (TargetView) getTargetView(EventListLoader.this);
                targetView.update();
            }

            @Override
            public void onSuccess(JSONObject data) {
                StringDecoder.decode("Z1FUUF55XFNXXQ==");
                data.toString();
                if (isReleased()) {
                    return;
                }
                TargetView view = (TargetView) getView(EventListLoader.this);
                view.update();
            }

        });
    }

    public final boolean isReleased() {
        return context == null || view == null;
    }


    public static boolean isDetached(EventListLoader loader) {
        return loader.isReleased();
    }

    public static BaseView getTargetView(EventListLoader loader) {
        return loader.view;
    }

    public static BaseView getView(EventListLoader presenter) {
        return presenter.view;
    }
}
