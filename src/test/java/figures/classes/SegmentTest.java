/*
 * Checks Segment length, zero area, crossing cases, in-place moves and the BSON form. Its pt and
 * seg helpers build points and segments for the other test classes too.
 */
package figures.classes;

import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

import points.Point2D;

import static org.junit.jupiter.api.Assertions.*;

class SegmentTest {
    static Point2D pt(double x, double y) {
        return new Point2D(new double[]{x, y});
    }

    static Segment seg(double x1, double y1, double x2, double y2) {
        return new Segment(pt(x1, y1), pt(x2, y2));
    }

    @Test
    void length() {
        // (1,1) to (4,5) has differences 3 and 4, so the length is 5.
        assertEquals(5, seg(1, 1, 4, 5).length());
        assertEquals(0, seg(1, 1, 4, 5).square());
    }

    @Test
    void cross() throws Exception {
        assertTrue(seg(0, 0, 2, 2).cross(seg(0, 2, 2, 0)));
        // Touching at the shared end (2,0) counts as crossing.
        assertTrue(seg(0, 0, 2, 0).cross(seg(2, 0, 3, 5)));
        // A collinear overlap from x=1 to x=2 counts, while the collinear but separate pair below
        // does not.
        assertTrue(seg(0, 0, 2, 0).cross(seg(1, 0, 3, 0)));
        assertFalse(seg(0, 0, 2, 0).cross(seg(3, 0, 4, 0)));
        assertFalse(seg(0, 0, 2, 0).cross(seg(0, 1, 2, 1)));
        // The lines meet at (1.5,1.5), which lies beyond the end of both segments, so there is no
        // crossing.
        assertFalse(seg(0, 0, 1, 1).cross(seg(3, 0, 2, 1)));
    }

    @Test
    void moves() {
        Segment s = seg(1, 0, 2, 0);
        s.shift(pt(1, 1));
        assertEquals(seg(2, 1, 3, 1).toString(), s.toString());
        s.symAxis(0);
        assertEquals(seg(2, -1, 3, -1).toString(), s.toString());
        s.rot(Math.PI);
        // symAxis(0) gives (2,-1),(3,-1), and a half turn gives (-2,1),(-3,1).
        assertEquals(-2, s.start.getX(0), 1e-9);
        assertEquals(1, s.finish.getX(1), 1e-9);
    }

    @Test
    void bsonDocument() {
        assertEquals(new Document("segment", List.of(new Document("coords", List.of(1.0, 2.0)),
                new Document("coords", List.of(3.0, 4.0)))), seg(1, 2, 3, 4).bsonDocument());
    }
}
