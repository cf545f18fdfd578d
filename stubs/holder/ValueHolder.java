// Stand-in (compile only) for an R8-merged Glide lambda class holding two values (here the app cache directory getter's context and folder name); not a public class of any served package.
package holder;

public final class ValueHolder {
    public final int id;
    public final Object first;
    public final Object second;

    public ValueHolder(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
