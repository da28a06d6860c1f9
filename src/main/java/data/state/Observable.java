package data.state;

/** A value that ObserverEntries can watch (an ObservableValue). */
public interface Observable {
}
