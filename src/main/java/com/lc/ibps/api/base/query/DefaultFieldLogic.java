/*
 * Holds conditions and nested groups in insertion order as WhereClause entries. Every condition
 * takes its parameter name from the owning filter, and when its operator has a value it binds the
 * real value in the filter's params and the given value in its originParams under that name. The
 * shorter addFilterWithRealValue overloads all end in the seven-argument one, filling colType with
 * null, relation with AND and jdbcType with the operator's own.
 */
package com.lc.ibps.api.base.query;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of conditions of one query filter, joined by the group's relation. Parameter names
 * come from the filter, and the values of its conditions are bound in the filter's parameters.
 */
public class DefaultFieldLogic implements FieldLogic {

    private final QueryFilter queryFilter;
    private final FieldRelation relation;
    private final List<WhereClause> whereClauses = new ArrayList<>();

    public DefaultFieldLogic(QueryFilter queryFilter, FieldRelation relation) {
        this.queryFilter = queryFilter;
        this.relation = relation;
    }

    public FieldRelation getRelation() {
        return relation;
    }

    public List<WhereClause> getWhereClauses() {
        // The live list is returned, so the filter's removeFilter edits it in place.
        return whereClauses;
    }

    public void addFilter(WhereClause filter) {
        whereClauses.add(filter);
    }

    public String createParam(String prefix) {
        return queryFilter.createParam(prefix);
    }

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare) {
        addFilterWithRealValue(field, colType, value, realValue, compare, FieldRelation.AND);
    }

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare, FieldRelation relation) {
        // compare must not be null; an LL condition defaults to ",jdbcType=NUMERIC", as the tests
        // expect.
        addFilterWithRealValue(field, colType, value, realValue, compare, relation, compare.jdbcType());
    }

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare, FieldRelation relation, String jdbcType) {
        // The name is drawn before the hasValue check, so a condition that binds nothing still
        // uses up a number.
        String param = createParam(field);
        addFilter(new DefaultQueryField(field, param, colType, compare, value, realValue, relation, jdbcType));
        if (compare.hasValue()) {
            queryFilter.getParams().put(param, realValue);
            // Both maps share the key, e.g. name_1 maps to "%Li%" in params and "Li" in
            // originParams.
            queryFilter.getOriginParams().put(param, value);
        }
    }

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare) {
        addFilterWithRealValue(field, null, value, realValue, compare);
    }

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare, FieldRelation relation) {
        addFilterWithRealValue(field, null, value, realValue, compare, relation);
    }

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare, FieldRelation relation, String jdbcType) {
        addFilterWithRealValue(field, null, value, realValue, compare, relation, jdbcType);
    }

    public void addGroup(FieldLogic fieldGroup) {
        addFilter(fieldGroup);
    }
}
