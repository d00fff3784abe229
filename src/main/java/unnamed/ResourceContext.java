package unnamed;

/** Marks an owner that images are loaded for (the table they go into belongs to it). */
public interface ResourceContext {
}
