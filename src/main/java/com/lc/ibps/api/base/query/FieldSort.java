package com.lc.ibps.api.base.query;

import java.io.Serializable;

/**
 * One sort of a query: the field name and its direction.
 */
public class FieldSort implements Serializable {

    /**
     * Serialized by name, so JSON holds "ASC" or "DESC".
     */
    public enum Direction {
        ASC, DESC
    }

    private final String field;
    private final Direction direction;

    public FieldSort(String field, Direction direction) {
        this.field = field;
        this.direction = direction;
    }

    public String getField() {
        return field;
    }

    public Direction getDirection() {
        return direction;
    }
}
