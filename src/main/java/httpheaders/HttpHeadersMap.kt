/*
 * Keeps a hash table of HTTP header names and values whose text lives in a shared character
 * builder, storing only int offsets in pooled int arrays. Insertion through c hashes the
 * lower-cased name, probes linearly to a free slot and links entries with the same name through
 * the sixth int. Lookup through a probes the same way and returns the value of the first
 * case-insensitive match. The table grows before an insert once it is three quarters full, and d
 * returns the storage to the pool and starts empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package httpheaders

import io.ktor.http.cio.HeadersData
import io.ktor.http.cio.HeadersDataPool
import io.ktor.http.cio.IntArrayPool
import io.ktor.http.cio.internals.CharArrayBuilder
import io.ktor.http.cio.internals.hashCodeLowerCase
import kotlin.math.abs

/**
 * Header lookup table over the characters of [builder]. Every entry takes six ints:
 * hash, name start, name end, value start, value end and the index of the next
 * entry with the same name (-1 if none).
 */
class d(val builder: CharArrayBuilder) {

    /**
     * Number of stored entries; a rehash must rebuild exactly this count.
     */
    var b = 0
    /**
     * Slot capacity, zero until the first insert, which is why a checks the count before taking a
     * modulus.
     */
    var c = 0
    var d = HeadersDataPool.borrow()

    /**
     * Returns the value of the first entry whose name equals s ignoring ASCII case, or null when
     * the table is empty or the probe reaches a slot whose hash int is -1; j is the entry's int
     * offset, so slot 3 starts at 18.
     */
    fun a(s: String): CharSequence? {
        if(b != 0) {
            var i = abs(s.hashCodeLowerCase(0, s.length)) % c
            while(true) {
                val j = i * 6
                val k = d.at(j)
                if(k == -1)
                    return null
                if(b(s, j)) {
                    val l = d.at(j + 3)
                    val i1 = d.at(j + 4)
                    return builder.subSequence(l, i1)
                }
                // Wraps back to slot 0 after the last slot.
                i = ++i % c
            }
        } else {
            return null
        }
    }

    // Case-insensitive (ASCII) comparison of the entry's name with the given sequence
    fun b(sequence: CharSequence, startIndex: Int): Boolean {
        val j = d.at(startIndex + 1)
        val k = d.at(startIndex + 2)
        // A length mismatch rejects early, so the loop never reads past either sequence.
        if (!(k - j == sequence.length)) return false
        for (i in j until k) {
            var c1 = builder[i]
            if ('A'.code <= c1.code && c1.code <= 'Z'.code) {
                // Adding 32 folds 'A'..'Z' onto 'a'..'z'; other characters compare unchanged.
                c1 = (c1.code + 32).toChar()
            }
            var c3 = sequence[i - j]
            if ('A'.code <= c3.code && c3.code <= 'Z'.code) {
                c3 = (c3.code + 32).toChar()
            }
            if (c1 != c3) {
                return false
            }
        }
        return true
    }

    fun c(start: Int, end: Int, valueStart: Int, valueEnd: Int) {
        val i = b
        val j = c
        // Grows when the load reaches 0.75, including the first call, where 0 >= 0.
        if (i >= j * 0.75) {
            val k = d
            b = 0
            // Bitwise or, not max: 0 becomes 128, 128 becomes 384, and 384 becomes 896.
            c = j * 2 or 128
            val data2 = HeadersDataPool.borrow()
            for (element in 0 until (k.arrays.size  *2).or(1)) {
                data2.arrays.add(IntArrayPool.borrow())
            }
            d = data2
            val headerStarts2 = headersStarts(k)
            for (headerStart in headerStarts2) {
                val s1 = k.at(headerStart + 1)
                val s2 = k.at(headerStart + 2)
                val value1 = k.at(headerStart + 3)
                val value2 = k.at(headerStart + 4)
                // Re-inserts by recursion into the new table; b was zeroed, so the count rebuilds,
                // and the require checks that it ends equal to the old count.
                c(s1, s2, value1, value2)
            }
            HeadersDataPool.recycle(k)
            require(i == b)
        }
        val header = builder.subSequence(start, end)
        val j1 = abs(builder.hashCodeLowerCase(start, end))
        var k1 = -1
        var l = j1 % c
        var i1 = 0
        while(true) {
            i1 = l * 6
            if (d.at(i1) == -1) {
                break
            }
            if (b(header, i1)) {
                // Keeps the last slot with the same name along the probe, so the new entry goes at
                // the end of that name's chain.
                k1 = l
            }
            l = ++l % c
        }
        d.set(i1, j1)
        d.set(i1 + 1, start)
        d.set(i1 + 2, end)
        d.set(i1 + 3, valueStart)
        d.set(i1 + 4, valueEnd)
        d.set(i1 + 5, -1)
        if (k1 != -1) {
            // Links the previous entry with the same name to the new slot l.
            d.set(k1 * 6 + 5, l)
        }
        b = b + 1
    }

    /**
     * Empties the table; the next c call grows it to 128 slots again.
     */
    fun d() {
        b = 0
        c = 0
        HeadersDataPool.recycle(d)
        d = HeadersDataPool.borrow()
    }

    override fun toString(): String {
        val stringbuilder = StringBuilder()
        val pool = IntArrayPool
        val headerStart2 = headersStarts(d)
        for (headerStart in headerStart2) {
            val obj = stringbuilder
            val s = ""
            obj.append(s)
            val startIndex : Int = d.at(headerStart + 1)
            val endIndex : Int = d.at(headerStart + 2)
            val chars : CharArrayBuilder = builder
            stringbuilder.append(chars.subSequence(startIndex, endIndex))
            stringbuilder.append(" => ")
            val valueBegin: Int = d.at(headerStart + 3)
            val valueEnd: Int = d.at(headerStart + 4)
            val value : CharSequence = builder.subSequence(valueBegin, valueEnd)
            stringbuilder.append(value)
            stringbuilder.append("\n")
        }
        return stringbuilder.toString()
    }
}

// Yields the start index of every occupied entry in the table
private fun headersStarts(table: HeadersData): Iterator<Int> =

    iterator {
        var i = 0
        for(j in table.arrays) {

            var k = 0
            while (k < j.size) {
                // i is the int offset across all arrays together and advances by six per entry.
                if (table.at(i) != -1) yield(i)
                i += 6
                k += 6
            }
        }
    }
