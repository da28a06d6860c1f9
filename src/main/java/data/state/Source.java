package data.state;

/** The data a list section shows (an ItemList). */
public interface Source {
}
