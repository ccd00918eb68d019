package unnamed;

/**
 * Интерфейс для сущностей с валидацией
 */
public interface Validatable {

    /**
     * Возвращает булеан - валиден ли объект или нет
     *
     * @return валиден ли объект
     */
    boolean isValid();
}
