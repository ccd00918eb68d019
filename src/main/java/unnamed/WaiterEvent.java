package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {

    /**Объект для ожидания события*/
    public final Waiter waiter;

    /**Создает событие для ожидающего объекта*/
    public WaiterEvent(Waiter waiter) {
        this.waiter = waiter;
    }

    /**Формирует строку о событии*/
    @Override
    public String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
