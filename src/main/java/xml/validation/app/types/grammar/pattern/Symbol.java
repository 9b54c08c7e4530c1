package xml.validation.app.types.grammar.pattern;

public class Symbol extends Expression {
    @Override
    public void accept(Scope scope) {
        scope.visitSymbol(this);
    }

    @Override
    public boolean isNullable() {
        return false;
    }
}
