package data.state;

/** An adapter listening to an ItemList, as kept in ItemList.pending. */
public interface ItemRef {
}
