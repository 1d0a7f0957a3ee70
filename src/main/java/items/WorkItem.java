package items;

/** One unit of work handed to a WorkListener; listeners receive it and declare no members on it. */
public interface WorkItem {
}
