/*
 * Combines the paths of the path contents that come before it in a content list into one result
 * path. absorbContent first moves those contents into pathContents, and setContents forwards
 * content lists to each of them. getPath rebuilds resultPath on every call, either by joining all
 * the paths or by running a Path boolean op through combinePaths. The three Path fields are reused
 * on every call, so a path returned earlier is overwritten by the next getPath.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMerger implements PathProvider, ListIteratorConsumer {

    public final Path firstPath = new Path();
    public final Path remainderPath = new Path();
    public final Path resultPath = new Path();
    /**
     * Filled only by absorbContent, nearest preceding content first. Index 0 is the operand that
     * combinePaths sets against all the others.
     */
    public final ArrayList pathContents = new ArrayList<>();
    public final PathShapeConfig mergeConfig;

    public PathMerger(PathShapeConfig mergePathsContent) {
        this.mergeConfig = mergePathsContent;
    }

    // Combines the first content's path with the paths of all later contents using the given operation.
    public final void combinePaths(Path.Op op) {
        Path path = this.remainderPath;
        path.reset();
        Path path2 = this.firstPath;
        path2.reset();
        ArrayList arrayList = this.pathContents;
        // Walks from the last index down to 1 into remainderPath. With contents A, B, C, this adds
        // C then B, while A alone goes into firstPath.
        for (int i = arrayList.size() - 1; i >= 1; i--) {
            PathProvider pathContent = (PathProvider) arrayList.get(i);
            if (pathContent instanceof PathGroup) {
                PathGroup contentGroup = (PathGroup) pathContent;
                ArrayList<PathProvider> contentGroupPaths = (ArrayList) contentGroup.getPathList();
                // Each child path of the group is transformed by the group's animated matrix, or
                // by the group's own matrix reset to identity when there is no animation, before
                // it is added.
                for (int size = contentGroupPaths.size() - 1; size >= 0; size--) {
                    Path path4 = contentGroupPaths.get(size).getPath();
                    AnimatableTransform transform = contentGroup.transformAnimation;
                    Matrix matrix;
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix = contentGroup.matrix;
                        matrix.reset();
                    }
                    path4.transform(matrix);
                    path.addPath(path4);
                }
            } else {
                path.addPath(pathContent.getPath());
            }
        }
        // Needs at least one content: with an empty list, get(0) throws IndexOutOfBoundsException.
        PathProvider pathContent = (PathProvider) arrayList.get(0);
        if (pathContent instanceof PathGroup) {
            PathGroup contentGroup2 = (PathGroup) pathContent;
            ArrayList<PathProvider> contentGroupPaths2 = (ArrayList) contentGroup2.getPathList();
            for (int i = 0; i < contentGroupPaths2.size(); i++) {
                Path path5 = contentGroupPaths2.get(i).getPath();
                AnimatableTransform transform2 = contentGroup2.transformAnimation;
                Matrix matrix;
                if (transform2 != null) {
                    matrix = transform2.getMatrix();
                } else {
                    matrix = contentGroup2.matrix;
                    matrix.reset();
                }
                path5.transform(matrix);
                path2.addPath(path5);
            }
        } else {
            // A non-group first content is copied with set, replacing whatever firstPath held.
            path2.set(pathContent.getPath());
        }
        // The op overwrites resultPath, so the reset done earlier in getPath does not change the
        // result.
        this.resultPath.op(path2, path, op);
    }

    @Override // app.core.ListMerger
    public final void setContents(List contentsBefore, List contentsAfter) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.pathContents;
            if (i >= arrayList.size()) {
                return;
            }
            ((PathProvider) arrayList.get(i)).setContents(contentsBefore, contentsAfter);
            i++;
        }
    }

    @Override // app.core.ListIteratorConsumer
    public final void absorbContent(ListIterator listIter) {
        // Steps backward up to and including this merger. If the merger is not in the list, this
        // loop runs the iterator out and nothing is absorbed.
        while (listIter.hasPrevious() && listIter.previous() != this) {
        }
        // Moves each earlier PathProvider out of the shared list into pathContents; other contents
        // stay in place.
        while (listIter.hasPrevious()) {
            ListMerger anyContentLIRInterface = (ListMerger) listIter.previous();
            if (anyContentLIRInterface instanceof PathProvider) {
                this.pathContents.add((PathProvider) anyContentLIRInterface);
                listIter.remove();
            }
        }
    }

    @Override // app.core.PathProvider
    public final Path getPath() {
        // Resetting first means a hidden merger, or a mode with no case below, returns an empty
        // path.
        Path path = this.resultPath;
        path.reset();
        PathShapeConfig mergePathsContent = this.mergeConfig;
        if (mergePathsContent.hidden) {
            return path;
        }
        switch (mergePathsContent.mode) {
            // Appends every content path in list order with no boolean op, so overlapping areas
            // are kept as they are.
            case MERGE:
                int i4 = 0;
                while (true) {
                    ArrayList arrayList = this.pathContents;
                    if (i4 >= arrayList.size()) {
                        return path;
                    }
                    path.addPath(((PathProvider) arrayList.get(i4)).getPath());
                    i4++;
                }
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            case SUBTRACT:
                // REVERSE_DIFFERENCE takes the first path away from the second. With contents A,
                // B, C, the result is B and C minus A.
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
                break;
            default:
                break;
        }
        return path;
    }
}
