/*
 * Checks Circle's area and circumference, that a negative radius is rejected, circle-circle
 * crossing, chained moves, that setP keeps its own coordinates, and the BSON form.
 */
package figures.classes;

import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

import points.Point2D;

import static figures.classes.SegmentTest.pt;
import static org.junit.jupiter.api.Assertions.*;

class CircleTest {
    @Test
    void squareAndLength() {
        Circle c = new Circle(pt(0, 0), 2);
        assertEquals(4 * Math.PI, c.square(), 1e-9);
        assertEquals(4 * Math.PI, c.length(), 1e-9);
        assertThrows(Exception.class, () -> new Circle(pt(0, 0), -1));
    }

    @Test
    void cross() throws Exception {
        Circle c = new Circle(pt(0, 0), 3);
        // The centers are 3 apart with radii 3 and 1, so the small circle's boundary meets the big
        // one's.
        assertTrue(c.cross(new Circle(pt(3, 0), 1)));
        assertTrue(c.cross(new Circle(pt(4, 0), 1)));
        assertFalse(c.cross(new Circle(pt(5, 0), 1)));
        // The small circle lies inside the big one (distance 1 plus radius 1 is less than 3) and
        // is expected not to cross, so crossing means the boundaries meet, not the areas.
        assertFalse(c.cross(new Circle(pt(1, 0), 1)));
    }

    @Test
    void moves() {
        Circle c = new Circle(pt(1, 2), 1);
        c.shift(pt(1, 1));
        c.symAxis(1);
        c.rot(Math.PI / 2);
        // (1,2) shifts to (2,3), symAxis(1) mirrors it to (-2,3), and a quarter turn gives
        // (-3,-2).
        assertEquals(-3, c.getP().getX(0), 1e-9);
        assertEquals(-2, c.getP().getX(1), 1e-9);
        Point2D q = pt(5, 6);
        c.setP(q);
        // Changing q after setP must leave the circle's center unchanged.
        q.setX(0, 0);
        assertArrayEquals(new double[]{5, 6}, c.getP().getX());
    }

    @Test
    void bsonDocument() {
        assertEquals(new Document("circle", List.of(new Document("coords", List.of(1.0, 2.0)),
                new Document("radius", 3.0))), new Circle(pt(1, 2), 3).bsonDocument());
    }
}
