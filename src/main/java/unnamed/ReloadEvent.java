package unnamed;

/** Event asking the pages to reload. */
public class ReloadEvent {

}
