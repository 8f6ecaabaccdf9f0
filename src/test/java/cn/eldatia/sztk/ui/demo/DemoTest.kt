/*
 * Checks two things. DemoOne.printHelloOne(null) must print Hello, and throwFailure must throw a
 * plain RuntimeException whose cause carries the message Failed.
 */
package cn.eldatia.sztk.ui.demo

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.PrintStream

class DemoTest {

    @Test
    fun printsHelloAndWrapsTheFailure() {
        val out = ByteArrayOutputStream()
        val system = System.out
        System.setOut(PrintStream(out))
        try {
            DemoOne.printHelloOne(null)
        } finally {
            // Restored in finally, so a throwing call does not leave System.out redirected for
            // later tests.
            System.setOut(system)
        }
        assertEquals("Hello", out.toString().trim())

        val failure = runCatching { DemoOne().throwFailure() }.exceptionOrNull()
        assertEquals(RuntimeException::class.java, failure!!.javaClass)
        assertEquals("Failed", failure.cause!!.message)
    }
}
