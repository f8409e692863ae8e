/*
 * Owns the root AND group and the two parameter maps that every group built with this filter
 * writes into. Condition methods delegate to that root group, while addParamsFilter puts named
 * values straight into both maps. The paramCount counter is state shared by the whole condition
 * tree, since every group names its parameters through createParam. Paging, sorting, grouping and
 * fetch lists are plain settable state, and toJsonString writes the object with Jackson through
 * its getters.
 */
package com.lc.ibps.api.base.query;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lc.ibps.api.base.page.Page;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The query filter that callers build: a root condition group, bound and plain parameters,
 * paging, sorting, grouping and fetched fields.
 */
public class DefaultQueryFilter implements QueryFilter {

    /**
     * Static, so neither Jackson nor Java serialization writes it as part of a filter.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The root group keeps a reference to this filter, so its conditions are named and bound here.
     */
    private final FieldLogic fieldLogic = new DefaultFieldLogic(this, FieldRelation.AND);
    private final Map<String, Object> originParams = new LinkedHashMap<>();
    /**
     * Insertion-ordered, so params lists bound values in the order conditions were added.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private List<FieldSort> fieldSortList = new ArrayList<>();
    private List<String> fieldGroupList = new ArrayList<>();
    private List<String> fieldFetchList = new ArrayList<>();
    private Page page;
    /**
     * Starts at zero and only ever grows, so the first name ends in _1 and a name freed by
     * removeFilter is never handed out again.
     */
    private int paramCount;

    public boolean hasFilter() {
        return !fieldLogic.getWhereClauses().isEmpty();
    }

    /**
     * The prefix and a number counted over the whole filter, nested groups included.
     */
    public String createParam(String prefix) {
        // Pre-increment: the first call with "name" returns name_1, the next call with "age"
        // returns age_2.
        return prefix + "_" + (++paramCount);
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public void setPageLimitOne() {
        // Without a page one is made as page 1; an existing page keeps its number and only its
        // limit drops to 1.
        if (page == null) {
            page = new Page(1, 1);
        }
        page.setLimit(1);
    }

    public FieldLogic getFieldLogic() {
        return fieldLogic;
    }

    public Map<String, Object> getOriginParams() {
        return originParams;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public List<FieldSort> getFieldSortList() {
        return fieldSortList;
    }

    public void setFieldSortList(List<FieldSort> fieldSortList) {
        this.fieldSortList = fieldSortList;
    }

    public List<String> getFieldGroupList() {
        return fieldGroupList;
    }

    public void setFieldGroupList(List<String> fieldGroupList) {
        this.fieldGroupList = fieldGroupList;
    }

    public List<String> getFieldFetchList() {
        return fieldFetchList;
    }

    public String[] toFieldFetchArray() {
        // Returns a new array each call; an empty list gives an empty array.
        return fieldFetchList.toArray(new String[0]);
    }

    public void setFieldFetchList(List<String> fieldFetchList) {
        this.fieldFetchList = fieldFetchList;
    }

    /**
     * Removes every condition on the field from the root group, with its bound parameters.
     */
    public void removeFilter(String fieldName) {
        // Removing through the iterator avoids ConcurrentModificationException; only direct
        // QueryField clauses are checked, so conditions inside nested groups stay, and a null
        // fieldName throws NullPointerException.
        for (Iterator<WhereClause> it = fieldLogic.getWhereClauses().iterator(); it.hasNext();) {
            WhereClause clause = it.next();
            if (clause instanceof QueryField && fieldName.equals(((QueryField) clause).getField())) {
                it.remove();
                params.remove(((QueryField) clause).getParam());
                originParams.remove(((QueryField) clause).getParam());
            }
        }
    }

    public void addFilter(String field, QueryOperation compare) {
        addFilter(field, compare, FieldRelation.AND);
    }

    public void addFilter(String field, QueryOperation compare, FieldRelation relation) {
        fieldLogic.addFilterWithRealValue(field, null, null, compare, relation);
    }

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare) {
        fieldLogic.addFilterWithRealValue(field, value, realValue, compare);
    }

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare, FieldRelation relation) {
        fieldLogic.addFilterWithRealValue(field, value, realValue, compare, relation);
    }

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare) {
        fieldLogic.addFilterWithRealValue(field, colType, value, realValue, compare);
    }

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare, FieldRelation relation) {
        fieldLogic.addFilterWithRealValue(field, colType, value, realValue, compare, relation);
    }

    public void addGroup(FieldLogic fieldGroup) {
        fieldLogic.addGroup(fieldGroup);
    }

    public void addParamsFilter(String field, Object value) {
        // No generated name here, so a key such as name_1 would overwrite a condition's bound
        // value.
        params.put(field, value);
        originParams.put(field, value);
    }

    public void addParamsFilter(Map<String, Object> params) {
        this.params.putAll(params);
        originParams.putAll(params);
    }

    public String toJsonString() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            // The checked Jackson exception is rethrown unchecked so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
}
