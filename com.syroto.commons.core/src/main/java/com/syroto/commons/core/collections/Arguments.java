/*
 * Ordered list of command-line style argument strings built by chained calls. Every add path
 * funnels into add(boolean, String...), which drops null or blank entries and trims the rest, so
 * the list never holds blank or padded strings. Copies go out through toList and toArray, and
 * equality and hashing depend on the list contents in order.
 */
package com.syroto.commons.core.collections;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("PMD")
public class Arguments {

    public static Arguments with(final String... args) {
        Arguments out = new Arguments();
        return out.add(args);
    }

    public static Arguments from(final Arguments in) {
        Arguments out = new Arguments();
        return out.add(in.toList());
    }

    private final List<String> args = new ArrayList<String>();

    public Arguments add(final boolean condition, final String... in) {
        // A false condition or a null or empty array adds nothing, so optional arguments can be
        // written inline in a chain.
        if (!condition || in == null || in.length <= 0) {
            return this;
        }
        for (String s : in) {
            if (StringUtils.isNotBlank(s)) {
                this.args.add(s.trim());
            }
        }
        return this;
    }

    public Arguments parse(final String line) {
        if (StringUtils.isNotBlank(line)) {
            // StringUtils.split breaks on whitespace, so the line "  -a   b " yields the two
            // arguments -a and b.
            return add(StringUtils.split(line));
        }
        return this;
    }

    public Arguments add(final String... in) {
        return add(true, in);
    }

    public Arguments add(final Arguments a) {
        return add(a.args);
    }

    public Arguments add(final List<String> in) {
        if (in == null || in.isEmpty()) {
            return this;
        }
        // Routed through the array form so list entries get the same blank filter and trimming.
        return add(in.toArray(new String[0]));
    }

    public List<String> toList() {
        // A copy, so changes to it do not affect this object.
        return new ArrayList<String>(this.args);
    }

    public String[] toArray() {
        return this.args.toArray(new String[0]);
    }

    public Arguments clear() {
        this.args.clear();
        return this;
    }

    public String getFirst() {
        return this.args.isEmpty() ? null : this.args.get(0);
    }

    public String get(final int i) {
        // Any index at or past the size gives null instead of an exception.
        return this.args.size() > i ? this.args.get(i) : null;
    }

    @Override
    public String toString() {
        return StringUtils.join(this.args, " ");
    }

    public int size() {
        return this.args.size();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.args == null) ? 0 : this.args.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Arguments other = (Arguments) obj;
        if (this.args == null) {
            if (other.args != null) {
                return false;
            }
        } else if (!this.args.equals(other.args)) {
            return false;
        }
        return true;
    }
}
