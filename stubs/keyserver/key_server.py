# Stand-in for the key service at resource.example, reached through the proxy setting: answers
# GET /app/list?types=a,b with code 10000 and the entries of the data file of those types.
import http.server, json, sys

entries = json.load(open(sys.argv[2]))


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        types = self.path.split("types=")[1].split(",")
        data = [entry for entry in entries if entry["type"] in types]
        print("types", types, "->", data, flush=True)
        self.send_response_only(200)
        self.end_headers()
        self.wfile.write(json.dumps({"code": 10000, "data": data}).encode())


http.server.HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
