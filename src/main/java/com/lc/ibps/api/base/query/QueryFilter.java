/*
 * Declares a serializable query description: a Page for paging, a root FieldLogic holding the
 * where-clauses, separate origin and working parameter maps, and lists of fields to sort by, group
 * by and fetch. Conditions enter through addFilter, addFilterWithRealValue and addGroup, and bare
 * named parameters through addParamsFilter.
 */
package com.lc.ibps.api.base.query;

import com.lc.ibps.api.base.page.Page;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface QueryFilter extends Serializable {

    public boolean hasFilter();
    
    public String createParam(String prefix);

    public Page getPage();

    public void setPage(Page page);

    /**
     * 设置分页条数为1。
     */
    public void setPageLimitOne();

    public FieldLogic getFieldLogic();

    public Map<String, Object> getOriginParams();

    public Map<String, Object> getParams();

    public List<FieldSort> getFieldSortList();

    public void setFieldSortList(List<FieldSort> fieldSortList);

    public List<String> getFieldGroupList();

    public void setFieldGroupList(List<String> fieldGroupList);

    public List<String> getFieldFetchList();

    public String[] toFieldFetchArray();

    public void setFieldFetchList(List<String> fieldFetchList);

    public void removeFilter(String fieldName);

    public void addFilter(String field, QueryOperation compare);

    public void addFilter(String field, QueryOperation compare, FieldRelation relation);

    /**
     * Unlike FieldLogic, none of these overloads takes a jdbcType argument.
     */
    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare);

    public void addFilterWithRealValue(String field, Object value, Object realValue, QueryOperation compare, FieldRelation relation);

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare);

    public void addFilterWithRealValue(String field, String colType, Object value, Object realValue, QueryOperation compare, FieldRelation relation);

    public void addGroup(FieldLogic fieldGroup);

    /**
     * These two take no QueryOperation, only a name and value or a whole map of them.
     */
    public void addParamsFilter(String field, Object value);

    public void addParamsFilter(Map<String, Object> params);

    public String toJsonString();
}
