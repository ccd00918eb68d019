package unnamed;

import java.util.Iterator;

public final class QueryIterable implements Iterable {

    public final String query; // запрос
    public final GestureSheetHelper source;

    public QueryIterable(final GestureSheetHelper source, final String query) {
        this.query = query;
        this.source = source;
    }

    @Override
    public Iterator iterator() { // итератор
        return ((SplitStrategy) source.target).split(source, query);
    }

    @Override
    public String toString() {
        final var joiner = new PrivacyLevel(", "); // элементы через запятую
        final var builder = new StringBuilder(); // строка
        builder.append('['); // скобка в начале строки
        joiner.appendJoined(builder, this.iterator()); // добавить все элементы
        return builder.append(']').toString(); // скобка в конце, превратить в строку
    }
}
