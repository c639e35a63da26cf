/*
 * Checks Point arithmetic in both forms: static calls that return new points and chained calls
 * that change the point in place. It also covers dimension checks, rounding in abs, mirroring per
 * axis, the BSON form and Point2D rotation.
 */
package points;

import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PointTest {
    @Test
    void arithmetic() throws Exception {
        Point a = new Point(2, new double[]{1, 2});
        Point b = new Point(2, new double[]{3, 5});
        assertArrayEquals(new double[]{4, 7}, Point.add(a, b).getX());
        assertArrayEquals(new double[]{-2, -3}, Point.sub(a, b).getX());
        assertArrayEquals(new double[]{2, 4}, Point.mult(a, 2).getX());
        // mult of two points is their dot product: 1*3 + 2*5 = 13.
        assertEquals(13, Point.mult(a, b));
        // The static forms leave a and b unchanged.
        assertArrayEquals(new double[]{1, 2}, a.getX());
        assertArrayEquals(new double[]{3, 5}, b.getX());
        // (1,2)+(3,5)=(4,7), minus (1,1) gives (3,6), and doubling gives (6,12). Each in-place
        // call returns the point, which lets the calls chain.
        a.add(b).sub(new Point(2, new double[]{1, 1})).mult(2);
        assertArrayEquals(new double[]{6, 12}, a.getX());
        Point c = new Point(3, new double[]{1, 2, 3});
        // Mixing dimensions 2 and 3 must throw, as must dimension 0 or an array longer than the
        // dimension.
        assertThrows(Exception.class, () -> a.add(c));
        assertThrows(Exception.class, () -> a.mult(c));
        assertThrows(Exception.class, () -> new Point(0));
        assertThrows(Exception.class, () -> new Point(2, new double[]{1, 2, 3}));
    }

    @Test
    void absRoundsToThreeDecimals() {
        // The square root of 2, about 1.41421, is expected as exactly 1.414, so abs rounds to
        // three decimals.
        assertEquals(1.414, new Point(2, new double[]{1, 1}).abs());
    }

    @Test
    void symAxis() {
        // Expected results: axis 0 negates the second coordinate, axis 1 the first, and axis 2 the
        // third.
        assertArrayEquals(new double[]{2, -3, 4}, new Point(3, new double[]{2, 3, 4}).symAxis(0).getX());
        assertArrayEquals(new double[]{-2, 3, 4}, new Point(3, new double[]{2, 3, 4}).symAxis(1).getX());
        assertArrayEquals(new double[]{2, 3, -4}, new Point(3, new double[]{2, 3, 4}).symAxis(2).getX());
    }

    @Test
    void bsonDocument() {
        assertEquals(new Document("coords", List.of(1.0, 2.5)), new Point(2, new double[]{1, 2.5}).bsonDocument());
    }

    @Test
    void point2DRotMovesAndMeasures() {
        Point2D p = new Point2D(new double[]{2, 0});
        p.rot(Math.PI / 2);
        assertEquals(0, p.getX(0), 1e-9);
        assertEquals(2, p.getX(1), 1e-9);
        // (0,2)+(3,2)=(3,4), symAxis(1) gives (-3,4), and its length is 5.
        p.add(new Point2D(new double[]{3, 2})).symAxis(1);
        assertEquals(-3, p.getX(0), 1e-9);
        assertEquals(5, p.abs());
        // Point2D must reject a three-coordinate array.
        assertThrows(Exception.class, () -> new Point2D(new double[]{1, 2, 3}));
    }
}
