package unnamed;

/** Event asking the pages to refresh their data. */
public class RefreshEvent {

}
