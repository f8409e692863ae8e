/*
 * Maps a fully qualified Java class name to a fragment naming a JDBC type, which starts with a
 * comma so it can follow a query parameter. of and ofNullable both scan the constants in
 * declaration order and compare names case-insensitively; they differ only in falling back to
 * STRING or to null.
 */
package com.lc.ibps.api.base.query;

import java.util.Date;

/**
 * 
 *<pre>
 * 描述：jdbcType计算规则
 * </pre>
 */
public enum JdbcTypeRule {
	EMPTY("", ""), // 默认的
	STRING(String.class.getName(), ",jdbcType=VARCHAR"),
	NUMERIC(Number.class.getName(), ",jdbcType=NUMERIC"),
	TIMESTAMP(Date.class.getName(), ",jdbcType=TIMESTAMP"),
	BINARY(byte[].class.getName(), ",jdbcType=VARCHAR"),
	BINARY1(Byte[].class.getName(), ",jdbcType=VARCHAR"),;

	private String className;
	private String jdbcType;
	JdbcTypeRule(String className, String jdbcType) {
		this.className = className;
		this.jdbcType = jdbcType;
	}

	public String className() {
		return className;
	}

	public String jdbcType() {
		return jdbcType;
	}

	/**
	 * 
	 * <pre>
	 * 方法描述：通过类型获取所属的规则，未匹配时返回STRING。
	 * </pre>
	 *
	 * @param className
	 * @return
	 */
	public static JdbcTypeRule of(String className) {
		for (JdbcTypeRule t : JdbcTypeRule.values()) {
			// Only exact class names match: of("java.lang.Number") gives NUMERIC, but
			// of("java.lang.Integer") matches no constant and returns STRING, so subclasses are
			// not recognised.
			if (t.className().equalsIgnoreCase(className)) {
				return t;
			}
		}
		return STRING; // 默认
	}
	
	/**
	 * 
	 * <pre>
	 * 方法描述：通过类型，获取该类型科所属的规则。
	 * </pre>
	 *
	 * @param className
	 * @return
	 */
	public static JdbcTypeRule ofNullable(String className) {
		for (JdbcTypeRule t : JdbcTypeRule.values()) {
			if (t.className().equalsIgnoreCase(className)) {
				return t;
			}
		}
		return null; // 默认
	}
}
