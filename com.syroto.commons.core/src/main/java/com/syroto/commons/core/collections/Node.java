/*
 * Generic tree node with a value, a parent link and an ordered child list. addChild links both
 * directions, getStack walks the parent chain to build the path from the root, and toString prints
 * the subtree with two spaces of indent per level.
 */
package com.syroto.commons.core.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import org.apache.commons.lang.StringUtils;

public class Node<T> {

    private T value;
    private Node<T> parent = null;
    private final List<Node<T>> children = new ArrayList<Node<T>>();

    public Node(final T value) {
        super();
        setValue(value);
    }

    public void addChild(final Node<T> element) {
        this.children.add(element);
        element.parent = this;
    }

    public Node<T> getParent() {
        return this.parent;
    }

    public Node<T> getParent(final int depth) {
        // Depth 0 is this node, 1 its parent, 2 its grandparent; asking past the root returns
        // null.
        if (depth == 0) {
            return this;
        }
        return this.parent == null ? null : this.parent.getParent(depth - 1);
    }

    public List<Node<T>> getChildren() {
        return Collections.unmodifiableList(this.children);
    }

    public T getValue() {
        return this.value;
    }

    public void setValue(final T value) {
        this.value = value;
    }

    public int getDepth() {
        // Counts this node too, so a root has depth 1 and its child depth 2.
        return getStack().size();
    }

    public Stack<Node<T>> getStack() {
        return getStack(new ArrayList<Object>());
    }

    /**
     * Si cet objet est contenu dans les aux ancêtres, alors IllegalArgumentException
     */
    private Stack<Node<T>> getStack(final ArrayList<Object> visited) {
        // Node does not override equals, so contains checks identity and a repeat means the parent
        // chain loops back on itself.
        if (visited.contains(this)) {
            throw new IllegalArgumentException("Infinite loop");
        }
        visited.add(this);
        // Recursion builds the stack from the root down, leaving the root at the bottom and this
        // node on top.
        return pushOnto(this.parent == null ? new Stack<Node<T>>() : this.parent.getStack(visited), this);
    }

    private static <T> Stack<Node<T>> pushOnto(final Stack<Node<T>> stack, final Node<T> e) {
        stack.push(e);
        return stack;
    }

    /*
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return toString0(0);
    }

    private String toString0(final int indent) {
        StringBuilder out = new StringBuilder();
        // For a root a with one child b this yields a on the first line and b indented by two
        // spaces on the second.
        out.append(StringUtils.leftPad("", indent)).append(this.value).append("\n");
        for (Node<T> n : this.children) {
            out.append(n.toString0(indent + 2));
        }
        return out.toString();
    }

}
