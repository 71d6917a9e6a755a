/*
 * Builds random strings by filling a reused char buffer with symbols picked by index from a
 * Random, then copying it into a new String. The no-argument form yields 16 characters from 62
 * letters and digits, drawn with SecureRandom.
 */
package app.animation;

import com.annimon.stream.Objects;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

/**
 * Generates a random string.
 */
public class RandomStringGenerator {

    public static final String lowerCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT);
    /**
     * Uppercase, then lowercase, then digits: 26 + 26 + 10 = 62 symbols.
     */
    public static final String alphanumeric = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + lowerCase + "0123456789";

    public final char symbols[];

    public final Random random;

    /**
     * Reused by every generate() call; its length fixes the output length.
     */
    public final char[] buffer;

    /**
     * Constructor.
     */
    public RandomStringGenerator() {
        this(16);
    }

    /**
     * Constructor.
     */
    public RandomStringGenerator(int length) {
        this(length, new SecureRandom());
    }

    /**
     * Constructor.
     */
    public RandomStringGenerator(int length, Random random) {
        this(length, random, alphanumeric);
    }

    /**
     * Constructor.
     */
    public RandomStringGenerator(int length, Random random, String symbols) {
        if (length < 1) throw new IllegalArgumentException();
        if (symbols.length() < 2) throw new IllegalArgumentException();
        Objects.requireNonNull(random);
        this.random = random;
        this.symbols = symbols.toCharArray();
        this.buffer = new char[length];
    }

    /**
     * Generate.
     */
    public String generate() {
        // nextInt(n) returns 0 to n-1, so every index into symbols stays in range.
        for (int idx = 0; idx < buffer.length; ++idx)
            buffer[idx] = symbols[random.nextInt(symbols.length)];
        return new String(buffer);
    }
}
