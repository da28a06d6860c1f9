package recycler;

/**
 * Stand-in for androidx RecyclerView (not to be had here): the list view that shows adapters,
 * here container.ContentContainer.
 */
public interface RecyclerHost {
}
