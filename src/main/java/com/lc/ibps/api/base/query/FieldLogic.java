/*
 * Declares a composite where-clause: a FieldLogic is itself a WhereClause and holds a list of
 * child clauses returned by getWhereClauses. Children are added either ready-made through
 * addFilter, or built from a field, value and comparison, plus an optional column type, relation
 * and jdbcType, through the addFilterWithRealValue overloads.
 */
package com.lc.ibps.api.base.query;

import java.util.List;

public interface FieldLogic extends WhereClause {

    public List<WhereClause> getWhereClauses();

    public void addFilter(WhereClause filter);

    public String createParam(String prefix);

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare);

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare, FieldRelation relation);

    /**
     * The fullest overload; the shorter ones fill in defaults for relation, column type
     * or jdbcType.
     */
    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare, FieldRelation relation, String jdbcType);

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare);

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare, FieldRelation relation);

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare, FieldRelation relation, String jdbcType);

    /**
     * Accepts another FieldLogic, which is also a WhereClause, so a group can sit inside a group.
     */
    public void addGroup(FieldLogic fieldGroup);
}
