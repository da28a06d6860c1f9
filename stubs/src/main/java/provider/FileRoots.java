// Stand-in (androidx.core cannot be had here): the path strategy of androidx.core.content.FileProvider under its
// shrunk name, with only the members this app uses: the provider's authority and its roots.
package provider;

import java.io.File;
import java.util.HashMap;

public final class FileRoots {
    public final String authority;
    /** Root name (the first URI path segment) to its canonical folder. */
    public final HashMap<String, File> roots = new HashMap<>();

    public FileRoots(String authority) {
        this.authority = authority;
    }
}
