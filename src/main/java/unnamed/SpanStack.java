package unnamed;

import java.util.ArrayList;

/** Stack of open style ranges while text styles are flattened. */
public final class SpanStack {
    private final ArrayList<ArgumentContainer> items = new ArrayList<>();

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void addLast(ArgumentContainer range) {
        items.add(range);
    }

    /** The top range; fails when empty. */
    public ArgumentContainer last() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("Stack is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** The top range, or null when empty. */
    public ArgumentContainer peekLast() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public ArgumentContainer removeLast() {
        return items.remove(items.size() - 1);
    }
}
