package unnamed;

/** The callback that RemoteService.getCallback() hands back; the files name none of its members. */
public interface RemoteCallback {
}
