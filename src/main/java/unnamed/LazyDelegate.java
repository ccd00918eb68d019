/*
 * Acts as a serial descriptor whose real descriptor comes from a factory wrapped in a LazyValue.
 * Element, name, kind and count queries all go through delegate(). As a result, lazy.getValue() is
 * first called when one of those queries runs, not when this object is built. The inline, nullable
 * and annotation answers are fixed here and never touch the lazy value.
 */
package unnamed;

import java.util.List;

public final class LazyDelegate implements SerialDescriptor {
    public final LazyValue lazy;

    public LazyDelegate(StaticProvidable factory) {
        lazy = new LazyValue(factory);
    }

    @Override
    public final int getElementIndex(String name) {
        return delegate().getElementIndex(name);
    }

    @Override
    public final String getSerialName() {
        return delegate().getSerialName();
    }

    @Override
    public final SerialKind getKind() {
        return delegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return delegate().getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        return delegate().getElementName(index);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    /**
     * Each call reads lazy.getValue() again and casts the result. Every forwarding method
     * therefore sees whatever the LazyValue currently yields.
     */
    public final SerialDescriptor delegate() {
        return (SerialDescriptor) lazy.getValue();
    }

    @Override
    public final List getAnnotations() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return delegate().getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return delegate().getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return delegate().isElementOptional(index);
    }
}
