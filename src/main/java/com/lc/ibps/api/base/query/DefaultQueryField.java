/*
 * Immutable record of one condition: the constructor sets every field once and the getters read
 * them back, which is also where the JSON property names come from.
 */
package com.lc.ibps.api.base.query;

/**
 * A field condition as a group adds it: its parameter name, operator, values, relation and
 * jdbcType.
 */
public class DefaultQueryField implements QueryField {

    private final String field;
    private final String param;
    private final String colType;
    private final QueryOperation compare;
    private final Object value;
    private final Object realValue;
    /**
     * Always the same object as value, while realValue is what the filter binds; for the name
     * condition in the tests value is "Li" and realValue "%Li%".
     */
    private final Object originValue;
    private final FieldRelation relation;
    private final String jdbcType;

    public DefaultQueryField(String field, String param, String colType, QueryOperation compare, Object value,
            Object realValue, FieldRelation relation, String jdbcType) {
        this.field = field;
        this.param = param;
        this.colType = colType;
        this.compare = compare;
        this.value = value;
        this.realValue = realValue;
        this.originValue = value;
        this.relation = relation;
        this.jdbcType = jdbcType;
    }

    public String getField() {
        return field;
    }

    public String getParam() {
        return param;
    }

    /**
     * Jackson derives the property name from this getter, so it appears as coltype.
     */
    public String getColtype() {
        return colType;
    }

    public QueryOperation getCompare() {
        return compare;
    }

    public Object getValue() {
        return value;
    }

    public Object getRealValue() {
        return realValue;
    }

    public Object getOriginValue() {
        return originValue;
    }

    public FieldRelation getRelation() {
        return relation;
    }

    public String getJdbcType() {
        return jdbcType;
    }
}
