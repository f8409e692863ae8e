/*
 * Checks code lookups: of ignores case and falls back to QueryOperation.S or JdbcTypeRule.STRING
 * on unknown or null input, while ofNullable returns null in those cases.
 */
package com.lc.ibps.api.base.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class LookupTest {

    @Test
    void queryOperationByCodeIgnoresCaseAndFallsBackToS() {
        assertEquals(QueryOperation.SLLMV, QueryOperation.of("sllmv"));
        assertEquals(QueryOperation.DNBA, QueryOperation.ofNullable("DnBa"));
        assertEquals(QueryOperation.S, QueryOperation.of("nope"));
        assertEquals(QueryOperation.S, QueryOperation.of(null));
        assertNull(QueryOperation.ofNullable("nope"));
        assertNull(QueryOperation.ofNullable(null));
    }

    @Test
    void jdbcTypeRuleByClassNameIgnoresCaseAndFallsBackToString() {
        assertEquals(JdbcTypeRule.TIMESTAMP, JdbcTypeRule.of("JAVA.UTIL.DATE"));
        assertEquals(",jdbcType=NUMERIC", JdbcTypeRule.ofNullable(Number.class.getName()).jdbcType());
        // Byte[].class.getName() yields the JVM array name [Ljava.lang.Byte;, which the test
        // expects to map to BINARY1.
        assertEquals(JdbcTypeRule.BINARY1, JdbcTypeRule.of(Byte[].class.getName()));
        assertEquals(JdbcTypeRule.EMPTY, JdbcTypeRule.of(""));
        // java.lang.Long matches no rule, so of falls back to STRING and ofNullable returns null.
        assertEquals(JdbcTypeRule.STRING, JdbcTypeRule.of("java.lang.Long"));
        assertEquals(JdbcTypeRule.STRING, JdbcTypeRule.of(null));
        assertNull(JdbcTypeRule.ofNullable("java.lang.Long"));
        assertNull(JdbcTypeRule.ofNullable(null));
    }
}
