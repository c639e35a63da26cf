package figures;

import figures.interfaces.IShape;

public abstract class OpenFigure implements IShape {
    @Override
    //площадь для линии равна 0
    public double square() {
        // Open figures enclose no region, so subclasses only supply length and the other
        // operations.
        return 0;
    }
}
